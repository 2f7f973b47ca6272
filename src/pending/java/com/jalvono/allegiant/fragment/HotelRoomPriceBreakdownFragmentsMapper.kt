package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Never returns null, because every call constructs a new PriceBreakdown.Fragments.
 */
public class HotelRoomPriceBreakdownFragmentsMapper :
    k_2<HotelRoom.PriceBreakdown.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.PriceBreakdown.Fragments? =
      HotelRoom.PriceBreakdown.Fragments(reader)
}
