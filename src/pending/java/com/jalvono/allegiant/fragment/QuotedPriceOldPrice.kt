package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceOldPrice : (n_2) -> QuotedPrice.OldPrice {
  /**
   * Passes the reader on unchanged to QuotedPrice.OldPrice.invoke.
   */
  override fun invoke(reader: n_2): QuotedPrice.OldPrice = QuotedPrice.OldPrice.invoke(reader)
}
