package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.Hotel
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the Hotel fragment type from com.jalvono.allegiant.fragment.
 */
object HotelReader : Function1<ResponseReader, Hotel> {
  override fun invoke(reader: ResponseReader): Hotel = Hotel.invoke(reader)
}
