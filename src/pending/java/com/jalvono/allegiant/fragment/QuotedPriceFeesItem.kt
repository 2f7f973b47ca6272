package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceFeesItem : (n_2) -> QuotedPrice.Fee {
  /**
   * Reads the nested QuotedPrice.Fee, not the top-level Fee read by ChangeFeeFragmentsFee.
   */
  override fun invoke(reader: n_2): QuotedPrice.Fee = QuotedPrice.Fee.invoke(reader)
}
