/*
 * Adapts the party-savings type to Apollo's mapper interface: map passes the response reader to
 * that type's constructor, which does the reading.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPartyCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerParty> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerParty =
      FlightBundleAncillary.SavingsPerParty(responseReader)
}
