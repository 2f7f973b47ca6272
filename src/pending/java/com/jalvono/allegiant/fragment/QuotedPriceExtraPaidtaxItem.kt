package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceExtraPaidtaxItem : (n_2) -> QuotedPrice.ExtraPaidtax {
  /**
   * QuotedPriceExtraPaidtaxes hands this object to reader.c as its item reader.
   */
  override fun invoke(reader: n_2): QuotedPrice.ExtraPaidtax = QuotedPrice.ExtraPaidtax.invoke(reader)
}
