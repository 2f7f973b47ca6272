package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper for a single fare; same target as FlightOptionCompanionFlightFareReader.
 */
class FlightOptionFlightFareCompanionMapper : k_2<FlightOption.FlightFare> {
  override fun map(responseReader: n_2): FlightOption.FlightFare =
      FlightOption.FlightFare.invoke(responseReader)
}
