package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomPriceBreakdownMapper but has a non-null return type.
 */
internal object HotelRoomPriceBreakdownReader : Function1<n_2, HotelRoom.PriceBreakdown> {
  override fun invoke(objectReader: n_2): HotelRoom.PriceBreakdown = HotelRoom.PriceBreakdown(objectReader)
}
