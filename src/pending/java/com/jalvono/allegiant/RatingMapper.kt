package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to a Rating, which may be null.
 */
class RatingMapper : ResponseFieldMapper<GetHotelsQuery.Rating?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Rating? = GetHotelsQuery.Rating.invoke(reader)
}
