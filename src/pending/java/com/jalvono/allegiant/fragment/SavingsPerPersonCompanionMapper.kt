package com.jalvono.allegiant.fragment

import apollointernal.ResponseFieldMapper
import apollointernal.ResponseReader

/**
 * Plugs SavingsPerPerson parsing into the generic ResponseFieldMapper interface by delegating to
 * its reader entry point.
 */
class SavingsPerPersonCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerPerson> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerPerson =
      FlightBundleAncillary.SavingsPerPerson(responseReader)
}
