package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class ChangeFeeFragmentsCompanionMapper : k_2<Any> {
  /**
   * Yields the Fragments holder of ChangeFee; callers cast the Any result.
   */
  override fun map(reader: n_2): Any = QuotedPrice.ChangeFee.Fragments.invoke(reader)
}
