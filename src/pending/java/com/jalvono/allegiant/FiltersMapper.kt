package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Callers get Any back and must cast it to GetHotelsQuery.Filters.
 */
class FiltersMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetHotelsQuery.Filters.invoke(responseReader)
}
