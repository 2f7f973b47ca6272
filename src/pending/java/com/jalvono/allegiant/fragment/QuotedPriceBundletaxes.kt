package com.jalvono.allegiant.fragment

import e3.m_2

// Reads each list element as an object through the item reader.
private object QuotedPriceBundletaxes : (m_2) -> QuotedPrice.Bundletax {
  /**
   * Takes m_2 rather than n_2, unlike the single-object readers in this package.
   */
  override fun invoke(reader: m_2): QuotedPrice.Bundletax = reader.c(QuotedPriceBundletaxItem)
}
