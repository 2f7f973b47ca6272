/*
 * Reads one list element as a nested object, handing readObject HotelsMapListReader so each
 * element becomes a GetHotelsQuery.MapList.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object HotelsMapListFieldReader : Function1<ListItemReader, GetHotelsQuery.MapList> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.MapList =
      reader.readObject(HotelsMapListReader)
}
