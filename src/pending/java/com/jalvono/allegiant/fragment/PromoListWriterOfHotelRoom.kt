/*
 * Writes each promo of a possibly null list, passing a null marshaller for any null element
 * instead of skipping it.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PromoListWriter : Function2<List<HotelRoom.Promo?>?, ListItemWriter, Unit> {
  override fun invoke(item: List<HotelRoom.Promo?>?, listItemWriter: ListItemWriter) {
    if (item != null) {
      for (value in item) {
        listItemWriter.writeObject (value?.marshaller())
      }
    }
  }
}
