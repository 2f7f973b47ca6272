package com.jalvono.allegiant.fragment

import e3.o_2

/**
 * Writes each gallery image of the list as a list item.
 */
internal class HotelGalleryListWriter : Function2<List<Hotel.HotelGallery>?, o_2, Unit> {
  override fun invoke(list: List<Hotel.HotelGallery>?, listItemWriter: o_2) {
    // A null list writes nothing. Items are never null here.
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}
