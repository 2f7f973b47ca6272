/*
 * Function object that builds GetHotelsQuery.Neighborhood from a ResponseReader;
 * FiltersNeighborhoodsListItemReader passes it to readObject for each list element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FiltersNeighborhoodReader : Function1<ResponseReader, GetHotelsQuery.Neighborhood> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Neighborhood =
      GetHotelsQuery.Neighborhood.invoke(reader)
}
