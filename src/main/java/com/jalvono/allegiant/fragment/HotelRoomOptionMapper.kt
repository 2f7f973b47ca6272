/*
 * Apollo field mapper producing a new HotelRoom.Option per call from the given reader's
 * constructor argument.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomOptionMapper : ResponseFieldMapper<HotelRoom.Option?> {
  public override fun map(reader: ResponseReader): HotelRoom.Option = HotelRoom.Option(reader)
}
