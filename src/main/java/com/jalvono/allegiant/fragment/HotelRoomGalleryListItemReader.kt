package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * This object holds no state, so one shared instance serves every gallery item.
 */
internal object HotelRoomGalleryListItemReader : Function1<ListItemReader, HotelRoom.Gallery> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: ListItemReader): HotelRoom.Gallery =
      listItemReader.readObject(HotelRoomGalleryObjectReader)
}
