package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list entry as a nested object.
internal object ResultVendorsMapReader : Function1<ResponseReader.ListItemReader, GetVehiclesQuery.VendorsMap> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetVehiclesQuery.VendorsMap {
        // Field parsing is delegated to ResultVendorsMapItemReader for each entry's own fields.
        return reader.readObject(ResultVendorsMapItemReader)
    }
}
