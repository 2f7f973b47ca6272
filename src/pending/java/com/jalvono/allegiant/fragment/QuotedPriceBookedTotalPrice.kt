package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceBookedTotalPrice : (n_2) -> QuotedPrice.BookedTotalPrice {
  /**
   * Passes the reader on unchanged; this object adds no reading of its own.
   */
  override fun invoke(reader: n_2): QuotedPrice.BookedTotalPrice = QuotedPrice.BookedTotalPrice.invoke(reader)
}
