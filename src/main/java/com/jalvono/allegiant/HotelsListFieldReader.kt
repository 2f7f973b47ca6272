/*
 * Reads one list element as a nested object, handing readObject HotelsListReader so each element
 * becomes a GetHotelsQuery.List.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object HotelsListFieldReader : Function1<ListItemReader, GetHotelsQuery.List> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.List = reader.readObject(HotelsListReader)
}
