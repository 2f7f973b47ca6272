/*
 * Adapts the fragments holder of party savings to Apollo's mapper interface, so a mapper call
 * passes the response reader straight to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPartyFragmentsCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerParty.Fragments> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerParty.Fragments =
      FlightBundleAncillary.SavingsPerParty.Fragments(responseReader)
}
