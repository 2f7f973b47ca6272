/*
 * Singleton function building a HotelRoom.PriceBreakdown from an object reader by calling its
 * reader-taking constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomPriceBreakdownReader : Function1<ResponseReader, HotelRoom.PriceBreakdown> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.PriceBreakdown = HotelRoom.PriceBreakdown(objectReader)
}
