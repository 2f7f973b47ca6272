package com.jalvono.allegiant.fragment

import e3.m_2

// Reads each list element as an object through the item reader.
private object QuotedPriceExtraPaidtaxes : (m_2) -> QuotedPrice.ExtraPaidtax {
  /**
   * Same shape as QuotedPriceBundletaxes; only the item reader differs.
   */
  override fun invoke(reader: m_2): QuotedPrice.ExtraPaidtax = reader.c(QuotedPriceExtraPaidtaxItem)
}
