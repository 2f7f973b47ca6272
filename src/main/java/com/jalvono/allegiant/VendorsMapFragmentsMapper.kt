/*
 * Adapts the GetVehiclesQuery.VendorsMap.Fragments constructor to ResponseFieldMapper, so the
 * fragments of a vendor entry are read from the supplied reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VendorsMapFragmentsMapper : ResponseFieldMapper<GetVehiclesQuery.VendorsMap.Fragments?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.VendorsMap.Fragments? {
        return GetVehiclesQuery.VendorsMap.Fragments(responseReader)
    }
}
