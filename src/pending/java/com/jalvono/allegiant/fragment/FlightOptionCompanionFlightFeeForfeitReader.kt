package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Maps the nested FlightFeeForfeit through its companion, keeping parsing there.
 */
internal object FlightOptionCompanionFlightFeeForfeitReader : Function1<n_2,
    FlightOption.FlightFeeForfeit> {
  override
      fun invoke(reader: n_2): FlightOption.FlightFeeForfeit =
      FlightOption.FlightFeeForfeit.invoke(reader)
}
