package com.jalvono.allegiant

import api.ListItemReader

/**
 * List elements are objects, so each one is read through HotelsMapListReader.
 */
internal object HotelsMapListFieldReader : Function1<ListItemReader, GetHotelsQuery.MapList> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.MapList =
      reader.read(HotelsMapListReader)
}
