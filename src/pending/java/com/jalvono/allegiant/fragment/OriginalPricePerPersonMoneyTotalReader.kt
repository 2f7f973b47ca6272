package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Stateless singleton that leaves all parsing to MoneyTotal.invoke on the given reader.
 */
internal object OriginalPricePerPersonMoneyTotalReader : (n_2) -> MoneyTotal {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
