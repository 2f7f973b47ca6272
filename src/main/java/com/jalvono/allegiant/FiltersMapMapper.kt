/*
 * ResponseFieldMapper for GetVehiclesQuery.FiltersMap: map builds one directly from the given
 * reader and returns that object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FiltersMapMapper : ResponseFieldMapper<GetVehiclesQuery.FiltersMap?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.FiltersMap? {
        return GetVehiclesQuery.FiltersMap(responseReader)
    }
}
