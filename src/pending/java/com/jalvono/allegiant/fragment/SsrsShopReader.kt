package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * SsrsShopListItemReader depends on this for each element it reads.
 */
internal object SsrsShopReader : Function1<n_2, FlightOrderItem.SsrsShop> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.SsrsShop =
      FlightOrderItem.SsrsShop.invoke(reader)
}
