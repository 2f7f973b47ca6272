package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns the package-level FlightOnTimePerformance, not the nested
 * FlightOption.OnTimePerformance.
 */
internal object FlightOptionOnTimePerformanceFragmentsCompanionFlightOnTimePerformanceReader :
    Function1<n_2, FlightOnTimePerformance> {
  override
      fun invoke(reader: n_2): FlightOnTimePerformance = FlightOnTimePerformance.invoke(reader)
}
