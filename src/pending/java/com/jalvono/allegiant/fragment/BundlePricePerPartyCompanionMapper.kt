package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Maps a reader to BundlePricePerParty and holds no state of its own.
 */
internal object BundlePricePerPartyCompanionMapper :
    k_2<FlightBundleAncillary.BundlePricePerParty> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.BundlePricePerParty = FlightBundleAncillary.BundlePricePerParty.invoke(responseReader)
}
