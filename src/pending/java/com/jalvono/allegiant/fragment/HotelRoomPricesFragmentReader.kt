package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level HotelRoomPrices, which is a different type from the nested
 * HotelRoom.Prices.
 */
internal object HotelRoomPricesFragmentReader : Function1<n_2, HotelRoomPrices> {
  override fun invoke(responseReader: n_2): HotelRoomPrices = HotelRoomPrices(responseReader)
}
