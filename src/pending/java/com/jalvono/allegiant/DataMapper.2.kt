package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Top-level mapper for the query's Data; callers cast the Any result.
 */
class DataMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetHotelsQuery.Data.invoke(responseReader)
}
