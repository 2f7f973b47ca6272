package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * This object holds no state, so one shared instance serves every amenity item.
 */
internal object HotelRoomAmenityListItemReader : Function1<ListItemReader, HotelRoom.Amenity> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: ListItemReader): HotelRoom.Amenity =
      listItemReader.readObject(HotelRoomAmenityObjectReader)
}
