package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class FlightOptionCompanionMapper : k_2<FlightOption> {
  /**
   * Maps a whole FlightOption by delegating to its companion invoke.
   */
  override fun map(responseReader: n_2): FlightOption = FlightOption.invoke(responseReader)
}
