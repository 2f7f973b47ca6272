package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Maps the nested on-time performance object through its companion invoke.
 */
class FlightOptionOnTimePerformanceCompanionMapper : k_2<FlightOption.OnTimePerformance> {
  override fun map(responseReader: n_2): FlightOption.OnTimePerformance =
      FlightOption.OnTimePerformance.invoke(responseReader)
}
