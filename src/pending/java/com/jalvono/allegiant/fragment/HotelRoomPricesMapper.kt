package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always returns a new HotelRoom.Prices and never null, despite the nullable type.
 */
public class HotelRoomPricesMapper : k_2<HotelRoom.Prices?> {
  public override fun map(reader: n_2): HotelRoom.Prices? = HotelRoom.Prices(reader)
}
