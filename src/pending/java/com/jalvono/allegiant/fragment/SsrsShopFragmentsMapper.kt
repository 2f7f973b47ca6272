package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds SsrsShop.Fragments; its parsing rules live in SsrsShop.Fragments.invoke.
 */
public class SsrsShopFragmentsMapper : k_2<FlightOrderItemForFindOrder.SsrsShop.Fragments> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.SsrsShop.Fragments =
      FlightOrderItemForFindOrder.SsrsShop.Fragments.invoke(responseReader)
}
