/*
 * Exposes the GetVehiclesQuery.List.Fragments constructor as a ResponseFieldMapper, so map reads
 * the fragments from the reader it is given.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListFragmentsMapper : ResponseFieldMapper<GetVehiclesQuery.List.Fragments?> {
    override fun map(responseReader: ResponseReader): GetVehiclesQuery.List.Fragments? {
        return GetVehiclesQuery.List.Fragments(responseReader)
    }
}
