package com.jalvono.allegiant

import e3.ListItemReader

/**
 * Each Departing list element is read as a nested object through FlightsDepartingItemReader.
 */
internal object FlightsDepartingReader : (ListItemReader) -> GetFlightsQuery.Departing {
    override operator fun invoke(reader: ListItemReader):
	    GetFlightsQuery.Departing = reader.readObject(FlightsDepartingItemReader)
}
