package com.jalvono.allegiant.fragment

import apollointernal.ResponseFieldMapper
import apollointernal.ResponseReader

/**
 * Plugs SavingsPerParty parsing into the generic ResponseFieldMapper interface by delegating to
 * its reader entry point.
 */
class SavingsPerPartyCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.SavingsPerParty> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.SavingsPerParty =
      FlightBundleAncillary.SavingsPerParty(responseReader)
}
