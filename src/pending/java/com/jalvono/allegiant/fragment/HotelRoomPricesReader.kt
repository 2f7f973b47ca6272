package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomPricesMapper but has a non-null return type.
 */
internal object HotelRoomPricesReader : Function1<n_2, HotelRoom.Prices> {
  override fun invoke(objectReader: n_2): HotelRoom.Prices = HotelRoom.Prices(objectReader)
}
