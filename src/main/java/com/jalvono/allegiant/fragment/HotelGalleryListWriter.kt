package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes each gallery image of the list as a list item.
 */
internal class HotelGalleryListWriter : Function2<List<Hotel.HotelGallery>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Hotel.HotelGallery>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing. Items are never null here.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
