/*
 * ResponseFieldMapper that builds a GetVehiclesQuery.Result from the reader; although the type
 * allows null, map returns the constructed object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResultMapper : ResponseFieldMapper<GetVehiclesQuery.Result?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.Result? {
        return GetVehiclesQuery.Result(responseReader)
    }
}
