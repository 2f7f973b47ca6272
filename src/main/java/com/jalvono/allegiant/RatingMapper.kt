/*
 * Maps a ResponseReader to a Rating by delegating to GetHotelsQuery.Rating.invoke; the mapper
 * keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RatingMapper : ResponseFieldMapper<GetHotelsQuery.Rating?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Rating? = GetHotelsQuery.Rating.invoke(reader)
}
