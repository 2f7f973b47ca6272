package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds Flight.Fragments from the same reader passed to map.
 */
public class FlightFragmentsMapper : k_2<FlightOrderItemForFindOrder.Flight.Fragments> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Flight.Fragments =
      FlightOrderItemForFindOrder.Flight.Fragments.invoke(responseReader)
}
