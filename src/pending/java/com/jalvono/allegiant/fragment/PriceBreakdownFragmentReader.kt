package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level PriceBreakdown, which is a different type from HotelRoom.PriceBreakdown.
 */
internal object PriceBreakdownFragmentReader : Function1<n_2, PriceBreakdown> {
  override fun invoke(responseReader: n_2): PriceBreakdown = PriceBreakdown(responseReader)
}
