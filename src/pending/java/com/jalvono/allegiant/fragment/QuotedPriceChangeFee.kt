package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceChangeFee : (n_2) -> QuotedPrice.ChangeFee {
  /**
   * Passes the reader on unchanged to QuotedPrice.ChangeFee.invoke.
   */
  override fun invoke(reader: n_2): QuotedPrice.ChangeFee = QuotedPrice.ChangeFee.invoke(reader)
}
