package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to a MapList, which may be null.
 */
class MapListMapper : ResponseFieldMapper<GetHotelsQuery.MapList?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.MapList? = GetHotelsQuery.MapList.invoke(reader)
}
