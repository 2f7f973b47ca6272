package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level HotelRoomOption, which is a different type from the nested
 * HotelRoom.Option.
 */
internal object HotelRoomOptionFragmentReader : Function1<n_2, HotelRoomOption> {
  override fun invoke(responseReader: n_2): HotelRoomOption = HotelRoomOption(responseReader)
}
