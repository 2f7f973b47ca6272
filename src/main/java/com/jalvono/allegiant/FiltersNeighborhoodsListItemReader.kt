/*
 * Reads one list element as a nested object, handing readObject FiltersNeighborhoodReader so each
 * element becomes a GetHotelsQuery.Neighborhood through Neighborhood.invoke.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FiltersNeighborhoodsListItemReader : Function1<ListItemReader,
    GetHotelsQuery.Neighborhood> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Neighborhood =
    reader.readObject(FiltersNeighborhoodReader)
}
