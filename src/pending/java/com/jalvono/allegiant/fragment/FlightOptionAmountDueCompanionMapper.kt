package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Delegates to the AmountDue companion invoke, so parsing stays there.
 */
class FlightOptionAmountDueCompanionMapper : k_2<FlightOption.AmountDue> {
  override fun map(responseReader: n_2): FlightOption.AmountDue =
      FlightOption.AmountDue.invoke(responseReader)
}
