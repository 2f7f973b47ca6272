package com.jalvono.allegiant

import api.ResponseReader

/**
 * Reads one Neighborhood object, for use on each neighborhoods list element.
 */
internal object FiltersNeighborhoodReader : Function1<ResponseReader, GetHotelsQuery.Neighborhood> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Neighborhood =
      GetHotelsQuery.Neighborhood.invoke(reader)
}
