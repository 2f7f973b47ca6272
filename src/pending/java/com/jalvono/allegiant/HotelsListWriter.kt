package com.jalvono.allegiant

import api.ListItemWriter
import api.response.ListItemWriterImpl

/**
 * Writes each hotel list item through its own marshaller.
 */
object HotelsListWriter : Function2<List<GetHotelsQuery.List>?, ListItemWriter, Unit> {
  override fun invoke(
    items: List<GetHotelsQuery.List>?,
    listItemWriter: ListItemWriter
  ): Unit {
    // Requires a ListItemWriterImpl; a null list writes nothing.
    items?.forEach { (listItemWriter as ListItemWriterImpl).writeObject(it.marshaller()) }
  }
}
