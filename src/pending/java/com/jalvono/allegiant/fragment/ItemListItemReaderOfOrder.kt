/*
 * Reads one list element as an Order.Item, opening it with readObject and parsing it through
 * ItemReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ItemListItemReader : Function1<ListItemReader, Order.Item> {
  public override operator fun invoke(reader: ListItemReader): Order.Item =
      reader.readObject<Order.Item>(ItemReader)
}
