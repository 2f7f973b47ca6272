/*
 * Apollo field mapper producing a new HotelRoom.PriceBreakdown on each call by handing the given
 * reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPriceBreakdownMapper : ResponseFieldMapper<HotelRoom.PriceBreakdown?> {
  public override fun map(reader: ResponseReader): HotelRoom.PriceBreakdown =
      HotelRoom.PriceBreakdown(reader)
}
