/*
 * Builds one GetVehiclesQuery.VendorsMap from an object reader; ResultVendorsMapReader hands it to
 * readObject for each entry.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResultVendorsMapItemReader : Function1<ResponseReader, GetVehiclesQuery.VendorsMap> {
    override fun invoke(reader: ResponseReader): GetVehiclesQuery.VendorsMap {
        return GetVehiclesQuery.VendorsMap(reader)
    }
}
