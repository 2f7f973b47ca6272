package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads each list element as an object through the item reader.
private object QuotedPriceExtraPaidtaxes : (ListItemReader) -> QuotedPrice.ExtraPaidtax {
  /**
   * Same shape as QuotedPriceBundletaxes; only the item reader differs.
   */
  override fun invoke(reader: ListItemReader): QuotedPrice.ExtraPaidtax = reader.readObject(QuotedPriceExtraPaidtaxItem)
}
