package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads each list element as an object through the item reader.
private object QuotedPriceFees : (ListItemReader) -> QuotedPrice.Fee {
  /**
   * Takes a ListItemReader rather than a ResponseReader; QuotedPriceFeesItem supplies the mapping
   * for each object.
   */
  override fun invoke(reader: ListItemReader): QuotedPrice.Fee = reader.readObject(QuotedPriceFeesItem)
}
