/*
 * Maps a ResponseReader to a Landmark by delegating to GetHotelsQuery.Landmark.invoke; the mapper
 * keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LandmarkMapper : ResponseFieldMapper<GetHotelsQuery.Landmark?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Landmark? = GetHotelsQuery.Landmark.invoke(reader)
}
