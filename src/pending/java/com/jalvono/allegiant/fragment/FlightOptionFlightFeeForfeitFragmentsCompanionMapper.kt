package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class FlightOptionFlightFeeForfeitFragmentsCompanionMapper :
    k_2<FlightOption.FlightFeeForfeit.Fragments> {
  /**
   * Builds the fee forfeit Fragments holder through its companion invoke.
   */
  override fun map(responseReader: n_2): FlightOption.FlightFeeForfeit.Fragments {
    return FlightOption.FlightFeeForfeit.Fragments.invoke(responseReader)
  }
}
