/*
 * Maps a ResponseReader to a GetHotelsQuery.List by handing the reader to
 * GetHotelsQuery.List.invoke, with no state kept.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<GetHotelsQuery.List?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.List? = GetHotelsQuery.List.invoke(reader)
}
