/*
 * Apollo field mapper producing a new HotelRoom.Gallery per call by handing the given reader to
 * its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomGalleryMapper : ResponseFieldMapper<HotelRoom.Gallery?> {
  public override fun map(reader: ResponseReader): HotelRoom.Gallery = HotelRoom.Gallery(reader)
}
