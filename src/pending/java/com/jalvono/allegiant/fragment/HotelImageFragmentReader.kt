package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level HotelImage and holds no state, so one instance serves all calls.
 */
internal object HotelImageFragmentReader : Function1<n_2, HotelImage> {
  override fun invoke(responseReader: n_2): HotelImage = HotelImage(responseReader)
}
