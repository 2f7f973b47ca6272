package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Never returns null, although its declared result type allows it.
 */
public class HotelRoomMapper : k_2<HotelRoom?> {
  public override fun map(reader: n_2): HotelRoom? = HotelRoom(reader)
}
