package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Shares MoneyTotal.invoke with the per-party reader, so both parse identically.
 */
internal object SavingsPerPersonMoneyTotalReader : (n_2) -> MoneyTotal {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
