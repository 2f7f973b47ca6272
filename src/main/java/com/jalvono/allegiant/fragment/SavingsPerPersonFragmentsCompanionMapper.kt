/*
 * Adapts the fragments holder of per-person savings to Apollo's mapper interface, so a mapper call
 * passes the response reader straight to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPersonFragmentsCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerPerson.Fragments> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerPerson.Fragments =
      FlightBundleAncillary.SavingsPerPerson.Fragments(responseReader)
}
