package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns the package-level AmountDue, distinct from the nested FlightOption.AmountDue.
 */
internal object FlightOptionAmountDueFragmentsCompanionAmountDueReader : Function1<n_2,
    AmountDue> {
  override
      fun invoke(reader: n_2): AmountDue = AmountDue.invoke(reader)
}
