/*
 * Builds a HotelRoom.Gallery from an object reader; HotelRoomGalleryListItemReader passes this
 * singleton to readObject for its items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelRoomGalleryObjectReader : Function1<ResponseReader, HotelRoom.Gallery> {
  override fun invoke(objectReader: ResponseReader): HotelRoom.Gallery = HotelRoom.Gallery(objectReader)
}
