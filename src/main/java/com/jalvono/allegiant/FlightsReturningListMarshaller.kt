package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FlightsReturningListMarshaller : (List<GetFlightsQuery.Returning>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Returning>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing. The writer must be a c_2, or the cast throws
        // ClassCastException.
        list?.forEach { listItem ->
			(listItemWriter as ListItemWriter).writeObject(listItem.marshaller())
		} 
    }
}
