package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceModifyTotalPrice : (n_2) -> QuotedPrice.ModifyTotalPrice {
  /**
   * Passes the reader on unchanged to QuotedPrice.ModifyTotalPrice.invoke.
   */
  override fun invoke(reader: n_2): QuotedPrice.ModifyTotalPrice = QuotedPrice.ModifyTotalPrice.invoke(reader)
}
