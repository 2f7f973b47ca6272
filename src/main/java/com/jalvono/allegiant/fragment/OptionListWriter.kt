/*
 * Writes each option of a possibly null list, passing a null marshaller for any null element
 * instead of skipping it.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object OptionListWriter : Function2<List<HotelRoom.Option?>?, ListItemWriter, Unit> {
  override fun invoke(item: List<HotelRoom.Option?>?, listItemWriter: ListItemWriter) {
    if (item != null) {
      for (value in item) {
        listItemWriter.writeObject (value?.marshaller())
      }
    }
  }
}
