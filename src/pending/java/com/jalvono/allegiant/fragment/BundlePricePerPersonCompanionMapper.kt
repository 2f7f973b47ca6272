package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Per-person counterpart of the per-party mapper, with the same delegation shape.
 */
internal object BundlePricePerPersonCompanionMapper :
    k_2<FlightBundleAncillary.BundlePricePerPerson> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.BundlePricePerPerson = FlightBundleAncillary.BundlePricePerPerson.invoke(responseReader)
}
