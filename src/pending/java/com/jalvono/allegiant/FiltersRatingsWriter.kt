package com.jalvono.allegiant

import api.ListItemWriter
import api.response.ListItemWriterImpl

internal object FiltersRatingsWriter : Function2<List<GetHotelsQuery.Rating?>?, ListItemWriter,
    Unit> {
  override operator fun invoke(list: List<GetHotelsQuery.Rating?>?, listItemWriter: ListItemWriter):
      Unit {
    // A null list writes nothing, and null items pass null. A writer that is not a
    // ListItemWriterImpl throws ClassCastException.
    list?.forEach { item ->
      (listItemWriter as ListItemWriterImpl).write(item?.marshaller())
    }
  }
}
