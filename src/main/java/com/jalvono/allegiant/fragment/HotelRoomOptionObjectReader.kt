/*
 * Builds a HotelRoom.Option from an object reader; HotelRoomOptionListItemReader passes this
 * singleton to readObject.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomOptionObjectReader : Function1<ResponseReader, HotelRoom.Option> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.Option = HotelRoom.Option(objectReader)
}
