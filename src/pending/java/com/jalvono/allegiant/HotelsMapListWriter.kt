package com.jalvono.allegiant

import api.ListItemWriter
import api.response.ListItemWriterImpl

internal object HotelsMapListWriter : Function2<List<GetHotelsQuery.MapList>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.MapList>?, listItemWriter: ListItemWriter):
      Unit {
    // Items are non-null, so marshaller is called directly, and a null list writes nothing. A
    // writer that is not a ListItemWriterImpl throws ClassCastException.
    list?.forEach { item ->
      (listItemWriter as ListItemWriterImpl).write(item.marshaller())
    }
  }
}
