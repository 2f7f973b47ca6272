package com.jalvono.allegiant

import api.ListItemReader

/**
 * List elements are objects, so each one is read through FiltersNeighborhoodReader.
 */
internal object FiltersNeighborhoodsListItemReader : Function1<ListItemReader,
    GetHotelsQuery.Neighborhood> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Neighborhood =
    reader.read(FiltersNeighborhoodReader)
}
