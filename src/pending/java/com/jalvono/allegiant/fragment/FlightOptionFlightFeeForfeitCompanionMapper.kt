package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Delegates fee forfeit mapping to the FlightOption.FlightFeeForfeit companion invoke.
 */
class FlightOptionFlightFeeForfeitCompanionMapper : k_2<FlightOption.FlightFeeForfeit> {
  override fun map(responseReader: n_2): FlightOption.FlightFeeForfeit =
      FlightOption.FlightFeeForfeit.invoke(responseReader)
}
