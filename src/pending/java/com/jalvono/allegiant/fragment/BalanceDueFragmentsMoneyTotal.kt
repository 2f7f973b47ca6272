package com.jalvono.allegiant.fragment

import e3.n_2

private object BalanceDueFragmentsMoneyTotal : (n_2) -> MoneyTotal {
  /**
   * This file-private singleton can be passed wherever a (n_2) -> MoneyTotal is expected.
   */
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
