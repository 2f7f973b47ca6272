/*
 * Writes each BookedOrder.Item as a list element through its own marshaller; a null list writes no
 * elements.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemListWriter : Function2<List<BookedOrder.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(
    value: List<BookedOrder.Item>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
