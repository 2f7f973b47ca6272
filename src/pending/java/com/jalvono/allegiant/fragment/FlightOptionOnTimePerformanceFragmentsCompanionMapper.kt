package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class FlightOptionOnTimePerformanceFragmentsCompanionMapper :
    k_2<FlightOption.OnTimePerformance.Fragments> {
  /**
   * The Fragments holder for on-time performance comes from its companion invoke.
   */
  override fun map(responseReader: n_2): FlightOption.OnTimePerformance.Fragments {
    return FlightOption.OnTimePerformance.Fragments.invoke(responseReader)
  }
}
