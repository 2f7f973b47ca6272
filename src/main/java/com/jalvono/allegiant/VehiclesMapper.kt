/*
 * Maps a reader to GetVehiclesQuery.Vehicles via its constructor; map returns non-null even though
 * the mapper's type parameter is nullable.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VehiclesMapper : ResponseFieldMapper<GetVehiclesQuery.Vehicles?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.Vehicles {
        return GetVehiclesQuery.Vehicles(responseReader)
    }
}
