package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns the nested FlightOption.AmountDue, unlike the package-level AmountDue reader.
 */
internal object FlightOptionCompanionAmountDueReader : Function1<n_2, FlightOption.AmountDue> {
  override
      fun invoke(reader: n_2): FlightOption.AmountDue = FlightOption.AmountDue.invoke(reader)
}
