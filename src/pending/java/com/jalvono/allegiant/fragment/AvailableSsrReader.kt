package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * AvailableSsrListItemReader relies on this for each element it reads.
 */
internal object AvailableSsrReader : Function1<n_2, FlightOrderItem.AvailableSsr> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.AvailableSsr =
      FlightOrderItem.AvailableSsr.invoke(reader)
}
