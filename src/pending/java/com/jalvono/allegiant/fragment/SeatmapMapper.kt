package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper for the nested Seatmap type, which is distinct from the top-level Seatmap.
 */
public class SeatmapMapper : k_2<FlightOrderItemForFindOrder.Seatmap> {
  final override fun map(responseReader: n_2): FlightOrderItemForFindOrder.Seatmap =
      FlightOrderItemForFindOrder.Seatmap.invoke(responseReader)
}
