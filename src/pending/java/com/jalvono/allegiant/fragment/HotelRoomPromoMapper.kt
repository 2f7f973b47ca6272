package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always builds a fresh HotelRoom.Promo from the reader and never returns null.
 */
public class HotelRoomPromoMapper : k_2<HotelRoom.Promo?> {
  public override fun map(reader: n_2): HotelRoom.Promo? = HotelRoom.Promo(reader)
}
