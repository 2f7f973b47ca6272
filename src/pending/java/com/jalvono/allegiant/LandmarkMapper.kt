package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to a Landmark, which may be null.
 */
class LandmarkMapper : ResponseFieldMapper<GetHotelsQuery.Landmark?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Landmark? = GetHotelsQuery.Landmark.invoke(reader)
}
