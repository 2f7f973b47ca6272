package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * This object holds no state, so one shared instance serves every option item.
 */
internal object HotelRoomOptionListItemReader : Function1<m_2, HotelRoom.Option> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: m_2): HotelRoom.Option =
      listItemReader.c(HotelRoomOptionObjectReader)
}
