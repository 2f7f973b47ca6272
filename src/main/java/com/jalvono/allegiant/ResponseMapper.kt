/*
 * Maps the top-level query response to GetVehiclesQuery.Data; map narrows the nullable type
 * parameter to a non-null result.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<GetVehiclesQuery.Data?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.Data {
        return GetVehiclesQuery.Data(responseReader)
    }
}
