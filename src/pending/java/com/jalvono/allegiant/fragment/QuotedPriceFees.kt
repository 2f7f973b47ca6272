package com.jalvono.allegiant.fragment

import e3.m_2

// Reads each list element as an object through the item reader.
private object QuotedPriceFees : (m_2) -> QuotedPrice.Fee {
  /**
   * Takes m_2 rather than n_2; QuotedPriceFeesItem supplies the mapping for each object.
   */
  override fun invoke(reader: m_2): QuotedPrice.Fee = reader.c(QuotedPriceFeesItem)
}
