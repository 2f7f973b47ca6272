/*
 * ResponseFieldMapper for one GetVehiclesQuery.VendorsMap entry; map constructs it from the given
 * reader and returns that object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VendorsMapMapper : ResponseFieldMapper<GetVehiclesQuery.VendorsMap?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.VendorsMap? {
        return GetVehiclesQuery.VendorsMap(responseReader)
    }
}
