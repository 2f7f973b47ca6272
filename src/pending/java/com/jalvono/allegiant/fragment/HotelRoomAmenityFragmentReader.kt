package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level HotelRoomAmenity, which is a different type from the nested
 * HotelRoom.Amenity.
 */
internal object HotelRoomAmenityFragmentReader : Function1<n_2, HotelRoomAmenity> {
  override fun invoke(responseReader: n_2): HotelRoomAmenity =
      HotelRoomAmenity(responseReader)
}
