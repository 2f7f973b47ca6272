package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FlightsDepartingListMarshaller : (List<GetFlightsQuery.Departing>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Departing>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes no items, and elements go out in list order.
        list?.forEach { listItem ->
			listItemWriter.writeObject(listItem.marshaller())
		} 
    }
}
