package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Same wrapper for SsrsShop; it holds no state, so one shared instance suffices.
 */
internal object SsrsShopReader : Function1<n_2, FlightOrderItemForFindOrder.SsrsShop> {
  final override fun invoke(reader: n_2): FlightOrderItemForFindOrder.SsrsShop =
      FlightOrderItemForFindOrder.SsrsShop.invoke(reader)
}
