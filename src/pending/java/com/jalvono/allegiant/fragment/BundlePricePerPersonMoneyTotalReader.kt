package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Identical body to the per-party reader, since both delegate to MoneyTotal.invoke.
 */
internal object BundlePricePerPersonMoneyTotalReader : Function1<n_2, MoneyTotal> {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
