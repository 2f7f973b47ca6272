package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always builds a fresh HotelRoom.Gallery from the reader and never returns null.
 */
public class HotelRoomGalleryMapper : k_2<HotelRoom.Gallery?> {
  public override fun map(reader: n_2): HotelRoom.Gallery? = HotelRoom.Gallery(reader)
}
