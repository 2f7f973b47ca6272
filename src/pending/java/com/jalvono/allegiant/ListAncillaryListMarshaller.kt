package com.jalvono.allegiant

import e3.ListItemWriter
import api.response.c_2

internal object ListAncillaryListMarshaller : (List<GetFlightsQuery.Ancillary>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Ancillary>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing. Each item must go to a c_2 writer, or the cast throws
        // ClassCastException.
        list?.forEach { listItem ->
			(listItemWriter as c_2).b(listItem.marshaller())
		} 
    }
}
