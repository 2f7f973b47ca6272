package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper for the nested SsrsShop; SsrsShopReader does the same work as a function.
 */
public class SsrsShopMapper : k_2<FlightOrderItemForFindOrder.SsrsShop> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.SsrsShop =
      FlightOrderItemForFindOrder.SsrsShop.invoke(responseReader)
}
