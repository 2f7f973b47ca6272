package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * This object holds no state, so one shared instance serves every option item.
 */
internal object HotelRoomOptionListItemReader : Function1<ListItemReader, HotelRoom.Option> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: ListItemReader): HotelRoom.Option =
      listItemReader.readObject(HotelRoomOptionObjectReader)
}
