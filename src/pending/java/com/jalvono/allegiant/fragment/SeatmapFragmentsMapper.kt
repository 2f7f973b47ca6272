package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds Seatmap.Fragments from the reader passed to map.
 */
public class SeatmapFragmentsMapper : k_2<FlightOrderItemForFindOrder.Seatmap.Fragments> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Seatmap.Fragments =
      FlightOrderItemForFindOrder.Seatmap.Fragments.invoke(responseReader)
}
