package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always builds a fresh HotelRoom.PriceBreakdown and never returns null.
 */
public class HotelRoomPriceBreakdownMapper : k_2<HotelRoom.PriceBreakdown?> {
  public override fun map(reader: n_2): HotelRoom.PriceBreakdown? =
      HotelRoom.PriceBreakdown(reader)
}
