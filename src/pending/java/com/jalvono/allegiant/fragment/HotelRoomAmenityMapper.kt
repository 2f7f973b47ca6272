package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Always returns a new HotelRoom.Amenity and never null, despite the nullable type.
 */
public class HotelRoomAmenityMapper : k_2<HotelRoom.Amenity?> {
  public override fun map(reader: n_2): HotelRoom.Amenity? = HotelRoom.Amenity(reader)
}
