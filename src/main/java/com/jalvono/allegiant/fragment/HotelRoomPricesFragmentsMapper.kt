/*
 * Apollo field mapper that builds HotelRoom.Prices.Fragments from the reader; though typed
 * nullable, map always returns a new instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPricesFragmentsMapper : ResponseFieldMapper<HotelRoom.Prices.Fragments?> {
  public override fun map(reader: ResponseReader): HotelRoom.Prices.Fragments =
      HotelRoom.Prices.Fragments(reader)
}
