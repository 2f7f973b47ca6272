package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

// Reads each list element as an object through the item reader.
private object QuotedPriceBundletaxes : (ListItemReader) -> QuotedPrice.Bundletax {
  /**
   * Takes a ListItemReader rather than a ResponseReader, unlike the single-object readers in this
   * package.
   */
  override fun invoke(reader: ListItemReader): QuotedPrice.Bundletax = reader.readObject(QuotedPriceBundletaxItem)
}
