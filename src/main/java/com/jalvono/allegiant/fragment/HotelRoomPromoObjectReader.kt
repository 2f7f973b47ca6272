/*
 * Builds a HotelRoom.Promo from an object reader; HotelRoomPromoListItemReader passes this
 * singleton to readObject.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomPromoObjectReader : Function1<ResponseReader, HotelRoom.Promo> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.Promo = HotelRoom.Promo(objectReader)
}
