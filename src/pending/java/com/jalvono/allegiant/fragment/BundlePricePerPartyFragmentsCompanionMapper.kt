package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds the per-party Fragments holder straight from the given reader.
 */
internal object BundlePricePerPartyFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.BundlePricePerParty.Fragments> {
  override fun map(responseReader: n_2): FlightBundleAncillary.BundlePricePerParty.Fragments
      = FlightBundleAncillary.BundlePricePerParty.Fragments.invoke(responseReader)
}
