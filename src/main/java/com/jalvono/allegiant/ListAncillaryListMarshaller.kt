/*
 * Writes a list of Ancillary values as one nested object per element, in list order, with each
 * element's fields written by that element's own marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ListAncillaryListMarshaller : (List<GetFlightsQuery.Ancillary>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Ancillary>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes nothing.
        list?.forEach { listItem ->
			listItemWriter.writeObject(listItem.marshaller())
		} 
    }
}
