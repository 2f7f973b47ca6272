package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * The nullable return type never yields null, because a new Fragments instance is always
 * constructed.
 */
public class HotelRoomAmenityFragmentsMapper : k_2<HotelRoom.Amenity.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.Amenity.Fragments? =
      HotelRoom.Amenity.Fragments(reader)
}
