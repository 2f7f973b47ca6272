package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Reads each list element as a fare object through FlightOptionCompanionFlightFareReader.
 */
internal object FlightOptionCompanionFlightFaresReader : Function1<m_2, FlightOption.FlightFare> {
  override
      fun invoke(reader: m_2): FlightOption.FlightFare =
      reader.c<FlightOption.FlightFare>(FlightOptionCompanionFlightFareReader)
}
