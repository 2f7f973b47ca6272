/*
 * Adapts the per-person savings type to Apollo's mapper interface: map passes the response reader
 * to that type's constructor, which does the reading.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPersonCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerPerson> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerPerson =
      FlightBundleAncillary.SavingsPerPerson(responseReader)
}
