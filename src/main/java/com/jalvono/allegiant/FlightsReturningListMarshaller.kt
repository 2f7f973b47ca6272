/*
 * Writes a list of Returning values as one nested object per element, in list order, with each
 * element's fields written by that element's own marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FlightsReturningListMarshaller : (List<GetFlightsQuery.Returning>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Returning>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing.
        list?.forEach { listItem ->
			listItemWriter.writeObject(listItem.marshaller())
		} 
    }
}
