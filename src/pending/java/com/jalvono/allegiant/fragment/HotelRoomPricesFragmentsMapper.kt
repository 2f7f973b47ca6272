package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * The nullable return type never yields null, because a new Prices.Fragments is always
 * constructed.
 */
public class HotelRoomPricesFragmentsMapper : k_2<HotelRoom.Prices.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.Prices.Fragments? =
      HotelRoom.Prices.Fragments(reader)
}
