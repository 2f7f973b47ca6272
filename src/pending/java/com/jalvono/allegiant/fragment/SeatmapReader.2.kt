package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps the nested Seatmap factory as a function value for reader callbacks.
 */
internal object SeatmapReader : Function1<n_2, FlightOrderItemForFindOrder.Seatmap> {
  final override fun invoke(reader: n_2): FlightOrderItemForFindOrder.Seatmap =
      FlightOrderItemForFindOrder.Seatmap.invoke(reader)
}
