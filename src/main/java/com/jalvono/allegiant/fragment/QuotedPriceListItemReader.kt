/*
 * Reads one list element as a nested object and builds each FindOrder.QuotedPrice from it through
 * QuotedPriceReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object QuotedPriceListItemReader : Function1<ListItemReader, FindOrder.QuotedPrice> {
  override fun invoke(reader: ListItemReader): FindOrder.QuotedPrice =
      reader.readObject(QuotedPriceReader)
}
