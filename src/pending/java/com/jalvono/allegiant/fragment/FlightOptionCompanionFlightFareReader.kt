package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reused by FlightOptionCompanionFlightFaresReader for each fare in the list.
 */
internal object FlightOptionCompanionFlightFareReader : Function1<n_2, FlightOption.FlightFare> {
  override
      fun invoke(reader: n_2): FlightOption.FlightFare = FlightOption.FlightFare.invoke(reader)
}
