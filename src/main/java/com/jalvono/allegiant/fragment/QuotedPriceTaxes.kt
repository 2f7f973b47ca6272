package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads each list element as an object through the item reader.
private object QuotedPriceTaxes : (ListItemReader) -> QuotedPrice.Tax {
  /**
   * Same shape as the other list readers; only QuotedPriceTaxItem differs.
   */
  override fun invoke(reader: ListItemReader): QuotedPrice.Tax = reader.readObject(QuotedPriceTaxItem)
}
