/*
 * Function object that reads the nested Result object by constructing GetVehiclesQuery.Result from
 * the given reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object VehiclesResultReader : Function1<ResponseReader, GetVehiclesQuery.Result> {
    override fun invoke(reader: ResponseReader): GetVehiclesQuery.Result {
        return GetVehiclesQuery.Result(reader)
    }
}
