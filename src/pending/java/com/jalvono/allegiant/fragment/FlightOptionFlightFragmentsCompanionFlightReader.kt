package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns the package-level Flight, not the nested FlightOption.Flight.
 */
internal object FlightOptionFlightFragmentsCompanionFlightReader : Function1<n_2, Flight>
    {
  override
      fun invoke(reader: n_2): Flight = Flight.invoke(reader)
}
