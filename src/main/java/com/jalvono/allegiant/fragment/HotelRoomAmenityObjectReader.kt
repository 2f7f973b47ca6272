/*
 * Builds a HotelRoom.Amenity from an object reader; HotelRoomAmenityListItemReader passes this
 * singleton to readObject for its items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomAmenityObjectReader : Function1<ResponseReader, HotelRoom.Amenity> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.Amenity = HotelRoom.Amenity(objectReader)
}
