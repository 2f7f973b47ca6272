package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Callers get Any back and must cast it to GetHotelsQuery.Hotels.
 */
class HotelsMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any = GetHotelsQuery.Hotels.invoke(responseReader)
}
