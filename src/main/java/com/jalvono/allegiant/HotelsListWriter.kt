/*
 * Writes each GetHotelsQuery.List item, in list order, as an object through the list item writer,
 * using each item's own marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object HotelsListWriter : Function2<List<GetHotelsQuery.List>?, ListItemWriter, Unit> {
  override fun invoke(
    items: List<GetHotelsQuery.List>?,
    listItemWriter: ListItemWriter
  ): Unit {
    // A null list writes nothing.
    items?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
