package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reads the nested OnTimePerformance object; parsing is done by the companion invoke.
 */
internal object FlightOptionCompanionOnTimePerformanceReader : Function1<n_2,
    FlightOption.OnTimePerformance> {
  override
      fun invoke(reader: n_2): FlightOption.OnTimePerformance =
      FlightOption.OnTimePerformance.invoke(reader)
}
