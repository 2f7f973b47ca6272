package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Seatmap.invoke as a function value; the object keeps no state.
 */
internal object SeatmapReader : Function1<n_2, FlightOrderItem.Seatmap> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.Seatmap =
      FlightOrderItem.Seatmap.invoke(reader)
}
