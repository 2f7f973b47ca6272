package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FiltersRatingsWriter : Function2<List<GetHotelsQuery.Rating?>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.Rating?>?, listItemWriter: ListItemWriter):
      Unit {
    // A null list writes nothing, and null items pass null.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
