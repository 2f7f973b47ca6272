/*
 * Reads one Departing list element by asking the ListItemReader for a nested object, which
 * FlightsDepartingItemReader then parses.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FlightsDepartingReader : (ListItemReader) -> GetFlightsQuery.Departing {
    override operator fun invoke(reader: ListItemReader):
	    GetFlightsQuery.Departing = reader.readObject(FlightsDepartingItemReader)
}
