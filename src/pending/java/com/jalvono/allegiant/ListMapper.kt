package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to a List item, which may be null.
 */
class ListMapper : ResponseFieldMapper<GetHotelsQuery.List?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.List? = GetHotelsQuery.List.invoke(reader)
}
