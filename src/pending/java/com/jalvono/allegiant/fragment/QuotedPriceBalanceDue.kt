package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceBalanceDue : (n_2) -> QuotedPrice.BalanceDue {
  /**
   * Passes the reader on unchanged; this object adds no reading of its own.
   */
  override fun invoke(reader: n_2): QuotedPrice.BalanceDue = QuotedPrice.BalanceDue.invoke(reader)
}
