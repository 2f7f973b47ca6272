/*
 * Builds a GetVehiclesQuery.Vehicles by handing the whole reader to its constructor, as a reusable
 * function object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataVehiclesReader : Function1<ResponseReader, GetVehiclesQuery.Vehicles> {
    override fun invoke(reader: ResponseReader): GetVehiclesQuery.Vehicles {
        return GetVehiclesQuery.Vehicles(reader)
    }
}
