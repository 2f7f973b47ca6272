package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * The nullable return type never yields null, because a new Fragments instance is always
 * constructed.
 */
public class HotelRoomOptionFragmentsMapper : k_2<HotelRoom.Option.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.Option.Fragments? =
      HotelRoom.Option.Fragments(reader)
}
