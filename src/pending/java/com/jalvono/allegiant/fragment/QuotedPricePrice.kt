package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPricePrice : (n_2) -> QuotedPrice.Price {
  /**
   * Passes the reader on unchanged to QuotedPrice.Price.invoke.
   */
  override fun invoke(reader: n_2): QuotedPrice.Price = QuotedPrice.Price.invoke(reader)
}
