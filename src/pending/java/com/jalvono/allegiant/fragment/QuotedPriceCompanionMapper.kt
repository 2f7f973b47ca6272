package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class QuotedPriceCompanionMapper : k_2<Any> {
  /**
   * Maps the whole QuotedPrice, but the result is typed Any, so callers must cast it.
   */
  override fun map(reader: n_2): Any = QuotedPrice.invoke(reader)
}
