/*
 * Writes each gallery of a possibly null list through its own marshaller, and a null list writes
 * no items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object GalleryListWriter : Function2<List<HotelRoom.Gallery>?, ListItemWriter, Unit> {
  override fun invoke(item: List<HotelRoom.Gallery>?, listItemWriter: ListItemWriter) {
    if (item != null) {
      for (value in item) {
        listItemWriter.writeObject (value.marshaller())
      }
    }
  }
}
