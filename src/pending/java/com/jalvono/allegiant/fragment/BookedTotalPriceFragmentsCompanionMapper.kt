package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class BookedTotalPriceFragmentsCompanionMapper : k_2<Any> {
  /**
   * Yields the Fragments holder of BookedTotalPrice; the Any return needs a cast by the caller.
   */
  override fun map(reader: n_2): Any = QuotedPrice.BookedTotalPrice.Fragments.invoke(reader)
}
