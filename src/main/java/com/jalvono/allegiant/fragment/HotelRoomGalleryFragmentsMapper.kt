/*
 * Apollo field mapper that builds HotelRoom.Gallery.Fragments from the reader; though typed as
 * nullable, map always returns a new instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomGalleryFragmentsMapper : ResponseFieldMapper<HotelRoom.Gallery.Fragments?> {
  public override fun map(reader: ResponseReader): HotelRoom.Gallery.Fragments =
      HotelRoom.Gallery.Fragments(reader)
}
