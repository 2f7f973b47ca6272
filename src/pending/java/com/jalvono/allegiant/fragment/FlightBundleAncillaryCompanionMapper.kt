package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Top-level mapper; the whole FlightBundleAncillary is built by its companion invoke.
 */
internal object FlightBundleAncillaryCompanionMapper :
    k_2<FlightBundleAncillary> {
  override fun map(responseReader: n_2): FlightBundleAncillary =
      FlightBundleAncillary.invoke(responseReader)
}
