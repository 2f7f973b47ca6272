package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reads the top-level Seatmap, not FlightOrderItemForFindOrder.Seatmap.
 */
internal object FragmentSeatmapReader : Function1<n_2, Seatmap> {
  final override fun invoke(reader: n_2): Seatmap = Seatmap.invoke(reader)
}
