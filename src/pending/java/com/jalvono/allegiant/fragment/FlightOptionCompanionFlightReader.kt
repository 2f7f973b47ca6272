package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reads the nested Flight object; parsing lives in FlightOption.Flight.invoke.
 */
internal object FlightOptionCompanionFlightReader : Function1<n_2, FlightOption.Flight> {
  override
      fun invoke(reader: n_2): FlightOption.Flight = FlightOption.Flight.invoke(reader)
}
