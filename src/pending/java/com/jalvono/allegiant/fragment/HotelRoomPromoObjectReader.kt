package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomPromoMapper but has a non-null return type.
 */
internal object HotelRoomPromoObjectReader : Function1<n_2, HotelRoom.Promo> {
  override fun invoke(objectReader: n_2): HotelRoom.Promo = HotelRoom.Promo(objectReader)
}
