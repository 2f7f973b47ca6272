package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo build the query's root Data object from a reader.
 */
class DataMapper : ResponseFieldMapper<GetVehiclesQuery.Data?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.Data? {
        return GetVehiclesQuery.Data(responseReader)
    }
}
