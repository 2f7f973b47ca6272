package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to the query Data, which may be null.
 */
class DataMapper : ResponseFieldMapper<GetHotelsQuery.Data?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Data? = GetHotelsQuery.Data.invoke(reader)
}
