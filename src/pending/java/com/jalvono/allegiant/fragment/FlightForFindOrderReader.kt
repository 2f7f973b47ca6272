package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Exposes the top-level FlightForFindOrder factory as a reader function.
 */
internal object FlightForFindOrderReader : Function1<n_2, FlightForFindOrder> {
  final override fun invoke(reader: n_2): FlightForFindOrder =
      FlightForFindOrder.invoke(reader)
}
