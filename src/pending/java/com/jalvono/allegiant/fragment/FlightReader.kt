package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Flight.invoke so the Flight part can be read through a function value.
 */
internal object FlightReader : Function1<n_2, FlightOrderItem.Flight> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.Flight =
      FlightOrderItem.Flight.invoke(reader)
}
