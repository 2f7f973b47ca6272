package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Adapts Ancillary's companion invoke to the k_2 map contract.
 */
internal object AncillaryCompanionMapper : k_2<FlightBundleAncillary.Ancillary> {
  override fun map(responseReader: n_2): FlightBundleAncillary.Ancillary =
      FlightBundleAncillary.Ancillary.invoke(responseReader)
}
