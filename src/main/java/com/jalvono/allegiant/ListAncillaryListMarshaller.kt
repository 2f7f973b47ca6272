package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ListAncillaryListMarshaller : (List<GetFlightsQuery.Ancillary>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Ancillary>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing. Each item must go to a c_2 writer, or the cast throws
        // ClassCastException.
        list?.forEach { listItem ->
			(listItemWriter as ListItemWriter).writeObject(listItem.marshaller())
		} 
    }
}
