/*
 * Apollo field mapper producing a new HotelRoom.Promo per call by handing over the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomPromoMapper : ResponseFieldMapper<HotelRoom.Promo?> {
  public override fun map(reader: ResponseReader): HotelRoom.Promo = HotelRoom.Promo(reader)
}
