package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the query's Filters object; the parsing itself lives in Filters.invoke.
 */
class FiltersMapper : ResponseFieldMapper<PackagedHotelsQuery.Filters> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.Filters =
      PackagedHotelsQuery.Filters.invoke(responseReader)
}
