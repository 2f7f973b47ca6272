package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each promo of the list as an object item; null promos are written as null.
internal class PromoListItemWriter : (List<Vehicle.Promo?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<Vehicle.Promo?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, and item order is kept.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
