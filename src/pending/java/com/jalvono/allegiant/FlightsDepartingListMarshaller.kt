package com.jalvono.allegiant

import e3.ListItemWriter
import api.response.c_2

internal object FlightsDepartingListMarshaller : (List<GetFlightsQuery.Departing>?, ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<GetFlightsQuery.Departing>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list writes no items, and elements go out in list order. Any writer that is not a
        // c_2 fails the cast.
        list?.forEach { listItem ->
			(listItemWriter as c_2).b(listItem.marshaller())
		} 
    }
}
