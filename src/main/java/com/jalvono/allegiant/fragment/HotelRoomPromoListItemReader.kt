package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * This object holds no state, so one shared instance serves every promo item.
 */
internal object HotelRoomPromoListItemReader : Function1<ListItemReader, HotelRoom.Promo> {
  // Reads the list item as a nested object.
  override fun invoke(listItemReader: ListItemReader): HotelRoom.Promo =
      listItemReader.readObject(HotelRoomPromoObjectReader)
}
