/*
 * Adapts the GetVehiclesQuery.FiltersMap.Fragments constructor to ResponseFieldMapper; although
 * the type allows null, map returns the object it constructs from the reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FiltersMapFragmentsMapper : ResponseFieldMapper<GetVehiclesQuery.FiltersMap.Fragments?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.FiltersMap.Fragments? {
        return GetVehiclesQuery.FiltersMap.Fragments(responseReader)
    }
}
