package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Never returns null, because every call constructs a new Gallery.Fragments.
 */
public class HotelRoomGalleryFragmentsMapper : k_2<HotelRoom.Gallery.Fragments?> {
  public override fun map(reader: n_2): HotelRoom.Gallery.Fragments? =
      HotelRoom.Gallery.Fragments(reader)
}
