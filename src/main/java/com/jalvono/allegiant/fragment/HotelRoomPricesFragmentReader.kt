/*
 * Singleton function building a HotelRoomPrices by passing the ResponseReader straight to its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomPricesFragmentReader : Function1<ResponseReader, HotelRoomPrices> {
  override fun invoke(responseReader: ResponseReader): HotelRoomPrices = HotelRoomPrices(responseReader)
}
