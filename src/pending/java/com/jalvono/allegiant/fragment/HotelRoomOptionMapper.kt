package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always returns a new HotelRoom.Option and never null, despite the nullable type.
 */
public class HotelRoomOptionMapper : k_2<HotelRoom.Option?> {
  public override fun map(reader: n_2): HotelRoom.Option? = HotelRoom.Option(reader)
}
