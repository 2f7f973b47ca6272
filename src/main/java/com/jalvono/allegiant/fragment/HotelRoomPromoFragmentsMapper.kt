/*
 * Apollo field mapper that builds HotelRoom.Promo.Fragments from the reader; though typed
 * nullable, map always returns a new instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPromoFragmentsMapper : ResponseFieldMapper<HotelRoom.Promo.Fragments?> {
  public override fun map(reader: ResponseReader): HotelRoom.Promo.Fragments =
      HotelRoom.Promo.Fragments(reader)
}
