package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper form of building Flight; it holds no state, so instances are interchangeable.
 */
public class FlightMapper : k_2<FlightOrderItemForFindOrder.Flight> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Flight =
      FlightOrderItemForFindOrder.Flight.invoke(responseReader)
}
