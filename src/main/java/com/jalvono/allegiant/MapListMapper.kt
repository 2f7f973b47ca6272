/*
 * Maps a ResponseReader to a MapList by delegating to GetHotelsQuery.MapList.invoke; the mapper
 * holds no state of its own.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MapListMapper : ResponseFieldMapper<GetHotelsQuery.MapList?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.MapList? = GetHotelsQuery.MapList.invoke(reader)
}
