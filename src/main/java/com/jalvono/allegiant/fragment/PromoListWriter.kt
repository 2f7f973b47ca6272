package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes each promo of the list as a list item; missing promos are written as null.
 */
internal class PromoListWriter : Function2<List<Hotel.Promo?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Hotel.Promo?>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      // A null promo still writes a null item, keeping positions.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
