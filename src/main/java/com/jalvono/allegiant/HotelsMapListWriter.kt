package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object HotelsMapListWriter : Function2<List<GetHotelsQuery.MapList>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.MapList>?, listItemWriter: ListItemWriter):
      Unit {
    // Items are non-null, so marshaller is called directly, and a null list writes nothing.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
