package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds Price.Fragments; its parsing rules live in Price.Fragments.invoke.
 */
public class PriceFragmentsMapper : k_2<FlightOrderItemForFindOrder.Price.Fragments> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Price.Fragments =
      FlightOrderItemForFindOrder.Price.Fragments.invoke(responseReader)
}
