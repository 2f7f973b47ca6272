package com.jalvono.allegiant.fragment

import e3.n_2

private object BookedTotalPriceFragmentsMoneyTotal : (n_2) -> MoneyTotal {
  /**
   * Shares MoneyTotal.invoke with BalanceDueFragmentsMoneyTotal, so both produce the same type.
   */
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
