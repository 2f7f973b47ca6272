package com.jalvono.allegiant.fragment

import e3.n_2

private object QuotedPriceBundletaxItem : (n_2) -> QuotedPrice.Bundletax {
  /**
   * QuotedPriceBundletaxes hands this object to reader.c as its item reader.
   */
  override fun invoke(reader: n_2): QuotedPrice.Bundletax = QuotedPrice.Bundletax.invoke(reader)
}
