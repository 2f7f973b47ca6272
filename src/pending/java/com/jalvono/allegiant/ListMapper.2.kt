package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo build one List entry from the current object reader.
 */
class ListMapper : ResponseFieldMapper<GetVehiclesQuery.List?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.List? {
        return GetVehiclesQuery.List(responseReader)
    }
}
