package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Same delegation as the other MoneyTotal readers, and holds no state of its own.
 */
internal object SavingsPerPartyMoneyTotalReader : (n_2) -> MoneyTotal {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
