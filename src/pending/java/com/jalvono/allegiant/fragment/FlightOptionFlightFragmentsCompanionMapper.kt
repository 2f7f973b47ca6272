package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class FlightOptionFlightFragmentsCompanionMapper : k_2<FlightOption.Flight.Fragments> {
  /**
   * The Fragments holder for Flight is built by its own companion invoke.
   */
  override fun map(responseReader: n_2): FlightOption.Flight.Fragments {
    return FlightOption.Flight.Fragments.invoke(responseReader)
  }
}
