/*
 * Maps a ResponseReader to a Neighborhood by passing it straight to
 * GetHotelsQuery.Neighborhood.invoke; the mapper keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NeighborhoodMapper : ResponseFieldMapper<GetHotelsQuery.Neighborhood?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Neighborhood? = GetHotelsQuery.Neighborhood.invoke(reader)
}
