package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * k_2 form of Discount's companion invoke, while DiscountReader is the function form.
 */
internal object DiscountCompanionMapper :
    k_2<FlightBundleAncillary.Discount> {
  override fun map(responseReader: n_2): FlightBundleAncillary.Discount =
      FlightBundleAncillary.Discount.invoke(responseReader)
}
