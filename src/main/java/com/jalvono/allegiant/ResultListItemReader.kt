/*
 * Builds one GetVehiclesQuery.List from an object reader; ResultListReader passes it to readObject
 * for each list entry.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ResultListItemReader : Function1<ResponseReader, GetVehiclesQuery.List> {
    override fun invoke(reader: ResponseReader): GetVehiclesQuery.List {
        return GetVehiclesQuery.List(reader)
    }
}
