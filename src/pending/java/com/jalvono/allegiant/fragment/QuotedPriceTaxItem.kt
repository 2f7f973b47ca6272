package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceTaxItem : (n_2) -> QuotedPrice.Tax {
  /**
   * QuotedPriceTaxes hands this object to reader.c as its item reader.
   */
  override fun invoke(reader: n_2): QuotedPrice.Tax = QuotedPrice.Tax.invoke(reader)
}
