/*
 * Singleton function building a HotelRoomAmenity by passing the ResponseReader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomAmenityFragmentReader : Function1<ResponseReader, HotelRoomAmenity> {
  override fun invoke(responseReader: ResponseReader): HotelRoomAmenity =
      HotelRoomAmenity(responseReader)
}
