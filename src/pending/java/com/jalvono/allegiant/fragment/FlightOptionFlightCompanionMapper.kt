package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mapper form of the Flight reader, delegating to FlightOption.Flight.invoke.
 */
class FlightOptionFlightCompanionMapper : k_2<FlightOption.Flight> {
  override fun map(responseReader: n_2): FlightOption.Flight =
      FlightOption.Flight.invoke(responseReader)
}
