/*
 * Apollo field mapper producing a new HotelRoom.Prices per call by handing over the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPricesMapper : ResponseFieldMapper<HotelRoom.Prices?> {
  public override fun map(reader: ResponseReader): HotelRoom.Prices = HotelRoom.Prices(reader)
}
