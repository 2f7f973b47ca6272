package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Constructs the same way as HotelRoomGalleryMapper but has a non-null return type.
 */
internal object HotelRoomGalleryObjectReader : Function1<n_2, HotelRoom.Gallery> {
  override fun invoke(objectReader: n_2): HotelRoom.Gallery = HotelRoom.Gallery(objectReader)
}
