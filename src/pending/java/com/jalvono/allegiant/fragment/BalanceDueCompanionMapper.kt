package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class BalanceDueCompanionMapper : k_2<Any> {
  /**
   * Declared as Any, so callers must cast the result to QuotedPrice.BalanceDue.
   */
  override fun map(reader: n_2): Any = QuotedPrice.BalanceDue.invoke(reader)
}
