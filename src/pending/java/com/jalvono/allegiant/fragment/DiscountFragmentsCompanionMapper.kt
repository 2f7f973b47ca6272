package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds Discount's Fragments holder, with all parsing done in the companion invoke.
 */
internal object DiscountFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.Discount.Fragments> {
  override fun map(responseReader: n_2): FlightBundleAncillary.Discount.Fragments = FlightBundleAncillary.Discount.Fragments.invoke(responseReader)
}
