package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Has the same body as both bundle price MoneyTotal readers and delegates to MoneyTotal.invoke.
 */
internal object OriginalPricePerPartyMoneyTotalReader : Function1<n_2, MoneyTotal> {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
