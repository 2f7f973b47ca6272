package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

// Reads each list entry as a nested object.
internal object ResultListReader : Function1<ResponseReader.ListItemReader, GetVehiclesQuery.List> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetVehiclesQuery.List {
        // Field parsing is delegated to ResultListItemReader for each entry's fields.
        return reader.readObject(ResultListItemReader)
    }
}
