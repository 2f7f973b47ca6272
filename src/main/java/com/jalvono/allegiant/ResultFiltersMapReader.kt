/*
 * Reads a nested FiltersMap object: the function hands the reader to the
 * GetVehiclesQuery.FiltersMap constructor and returns the result.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResultFiltersMapReader : Function1<ResponseReader, GetVehiclesQuery.FiltersMap> {
    override fun invoke(reader: ResponseReader): GetVehiclesQuery.FiltersMap {
        return GetVehiclesQuery.FiltersMap(reader)
    }
}
