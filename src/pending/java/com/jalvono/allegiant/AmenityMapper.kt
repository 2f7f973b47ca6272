package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Callers get Any back and must cast it to GetHotelsQuery.Amenity.
 */
class AmenityMapper : ResponseFieldMapper {
  override fun map(responseReader: ResponseReader): Any =
      GetHotelsQuery.Amenity.invoke(responseReader)
}
