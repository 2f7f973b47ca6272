package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Never returns null, because every call constructs a new Promo.Fragments.
 */
public class HotelRoomPromoFragmentsMapper : k_2<HotelRoom.Promo.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.Promo.Fragments? =
      HotelRoom.Promo.Fragments(reader)
}
