package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Per-person Fragments mapper whose result comes entirely from the companion invoke.
 */
internal object BundlePricePerPersonFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.BundlePricePerPerson.Fragments> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.BundlePricePerPerson.Fragments = FlightBundleAncillary.BundlePricePerPerson.Fragments.invoke(responseReader)
}
