package com.jalvono.allegiant.fragment

import e3.m_2

// Reads each list element as an object through the item reader.
private object QuotedPriceTaxes : (m_2) -> QuotedPrice.Tax {
  /**
   * Same shape as the other list readers; only QuotedPriceTaxItem differs.
   */
  override fun invoke(reader: m_2): QuotedPrice.Tax = reader.c(QuotedPriceTaxItem)
}
