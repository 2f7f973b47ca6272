package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * This object holds no state, so one shared instance serves every amenity item.
 */
internal object HotelRoomAmenityListItemReader : Function1<m_2, HotelRoom.Amenity> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: m_2): HotelRoom.Amenity =
      listItemReader.c(HotelRoomAmenityObjectReader)
}
