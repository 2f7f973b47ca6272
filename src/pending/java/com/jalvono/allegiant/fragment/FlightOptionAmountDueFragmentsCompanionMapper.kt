package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class FlightOptionAmountDueFragmentsCompanionMapper : k_2<FlightOption.AmountDue.Fragments> {
  /**
   * Builds the nested Fragments holder by delegating to its companion invoke.
   */
  override fun map(responseReader: n_2): FlightOption.AmountDue.Fragments {
    return FlightOption.AmountDue.Fragments.invoke(responseReader)
  }
}
