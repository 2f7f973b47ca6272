/*
 * Singleton function building a HotelRoomOption by passing the ResponseReader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomOptionFragmentReader : Function1<ResponseReader, HotelRoomOption> {
  override fun invoke(responseReader: ResponseReader): HotelRoomOption = HotelRoomOption(responseReader)
}
