package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomAmenityMapper but has a non-null return type.
 */
internal object HotelRoomAmenityObjectReader : Function1<n_2, HotelRoom.Amenity> {
  override fun invoke(objectReader: n_2): HotelRoom.Amenity = HotelRoom.Amenity(objectReader)
}
