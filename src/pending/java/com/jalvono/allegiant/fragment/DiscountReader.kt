package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Wraps Discount's companion invoke so it can be passed where a function is expected.
 */
internal object DiscountReader : Function1<n_2, FlightBundleAncillary.Discount> {
  override fun invoke(reader: n_2): FlightBundleAncillary.Discount =
      FlightBundleAncillary.Discount.invoke(reader)
}
