package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class BalanceDueFragmentsCompanionMapper : k_2<Any> {
  /**
   * Yields the Fragments holder of BalanceDue, not BalanceDue itself; callers cast from Any.
   */
  override fun map(reader: n_2): Any = QuotedPrice.BalanceDue.Fragments.invoke(reader)
}
