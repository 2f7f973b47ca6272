package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level HotelPromo, which is a different type from the nested HotelRoom.Promo.
 */
internal object HotelPromoFragmentReader : Function1<n_2, HotelPromo> {
  override fun invoke(responseReader: n_2): HotelPromo = HotelPromo(responseReader)
}
