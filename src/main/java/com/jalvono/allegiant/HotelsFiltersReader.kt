/*
 * Function object building GetHotelsQuery.Filters from a ResponseReader; same delegation as
 * FiltersMapper.map, but keeps the Filters type.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelsFiltersReader : Function1<ResponseReader, GetHotelsQuery.Filters> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Filters = GetHotelsQuery.Filters.invoke(reader)
}
