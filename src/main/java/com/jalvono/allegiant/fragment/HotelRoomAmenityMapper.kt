/*
 * Apollo field mapper producing a new HotelRoom.Amenity per call by handing the given reader to
 * its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomAmenityMapper : ResponseFieldMapper<HotelRoom.Amenity?> {
  public override fun map(reader: ResponseReader): HotelRoom.Amenity = HotelRoom.Amenity(reader)
}
