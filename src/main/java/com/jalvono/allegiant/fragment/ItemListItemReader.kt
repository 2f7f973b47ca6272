/*
 * Reads one list element as a nested object and builds a FindOrder.Item from it through
 * ItemReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ItemListItemReader : Function1<ListItemReader, FindOrder.Item> {
  override fun invoke(reader: ListItemReader): FindOrder.Item = reader.readObject(ItemReader)
}
