package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Reads the PercentDiscount fragment by calling its companion invoke with the same reader.
 */
internal object DiscountPercentDiscountReader : Function1<n_2, PercentDiscount> {
  override fun invoke(reader: n_2): PercentDiscount = PercentDiscount.invoke(reader)
}
