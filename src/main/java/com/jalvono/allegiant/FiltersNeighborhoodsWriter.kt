package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FiltersNeighborhoodsWriter : Function2<List<GetHotelsQuery.Neighborhood?>?,
    ListItemWriter, Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.Neighborhood?>?, listItemWriter:
      ListItemWriter): Unit {
    // A null list writes nothing, and null items pass null.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
