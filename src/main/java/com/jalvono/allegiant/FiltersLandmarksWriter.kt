package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FiltersLandmarksWriter : Function2<List<GetHotelsQuery.Landmark?>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.Landmark?>?, listItemWriter: ListItemWriter):
      Unit {
    // A null list writes nothing, and null items pass null.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
