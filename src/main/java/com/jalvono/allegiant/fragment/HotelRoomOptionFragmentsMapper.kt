/*
 * Apollo field mapper that builds HotelRoom.Option.Fragments from the reader; though typed
 * nullable, map always returns a new instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HotelRoomOptionFragmentsMapper : ResponseFieldMapper<HotelRoom.Option.Fragments?> {
  public override fun map(reader: ResponseReader): HotelRoom.Option.Fragments =
      HotelRoom.Option.Fragments(reader)
}
