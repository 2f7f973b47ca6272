/*
 * Apollo field mapper that builds HotelRoom.PriceBreakdown.Fragments from the reader; although
 * typed as nullable, map always returns a new instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPriceBreakdownFragmentsMapper :
    ResponseFieldMapper<HotelRoom.PriceBreakdown.Fragments?> {
  public override fun map(reader: ResponseReader): HotelRoom.PriceBreakdown.Fragments =
      HotelRoom.PriceBreakdown.Fragments(reader)
}
