package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns the package-level FlightFeeForfeit, distinct from the nested
 * FlightOption.FlightFeeForfeit.
 */
internal object FlightOptionFlightFeeForfeitFragmentsCompanionFlightFeeForfeitReader :
    Function1<n_2, FlightFeeForfeit> {
  override
      fun invoke(reader: n_2): FlightFeeForfeit = FlightFeeForfeit.invoke(reader)
}
