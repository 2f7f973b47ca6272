package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.TotalAvailableSpend.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerTotalAvailableSpendReader :
    Function1<n_2, Customer.TotalAvailableSpend> {
  public override fun invoke(reader: n_2): Customer.TotalAvailableSpend =
      Customer.TotalAvailableSpend.invoke(reader)
}
