package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Per-party MoneyTotal reading shares MoneyTotal.invoke with the per-person reader.
 */
internal object BundlePricePerPartyMoneyTotalReader : Function1<n_2, MoneyTotal> {
  override fun invoke(reader: n_2): MoneyTotal = MoneyTotal.invoke(reader)
}
