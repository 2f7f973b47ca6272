package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Callers get Any back and must cast it to GetHotelsQuery.GeoPoint.
 */
class GeoPointMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetHotelsQuery.GeoPoint.invoke(responseReader)
}
