package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomOptionMapper but has a non-null return type.
 */
internal object HotelRoomOptionObjectReader : Function1<n_2, HotelRoom.Option> {
  override fun invoke(objectReader: n_2): HotelRoom.Option = HotelRoom.Option(objectReader)
}
