/*
 * Singleton function building a HotelRoom.Prices from an object reader via its reader-taking
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomPricesReader : Function1<ResponseReader, HotelRoom.Prices> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.Prices = HotelRoom.Prices(objectReader)
}
