/*
 * Apollo field mapper creating a fresh HotelRoom on every map call from the supplied
 * ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomMapper : ResponseFieldMapper<HotelRoom?> {
  public override fun map(reader: ResponseReader): HotelRoom = HotelRoom(reader)
}
