package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper for the nested Price type; all parsing happens in Price.invoke.
 */
public class PriceMapper : k_2<FlightOrderItemForFindOrder.Price> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Price =
      FlightOrderItemForFindOrder.Price.invoke(responseReader)
}
