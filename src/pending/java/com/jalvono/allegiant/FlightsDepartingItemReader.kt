package com.jalvono.allegiant

import e3.ResponseReader

/**
 * Reads one Departing object; FlightsDepartingReader hands it to readObject for each list element.
 */
internal object FlightsDepartingItemReader : (ResponseReader) -> GetFlightsQuery.Departing {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Departing {
        return GetFlightsQuery.Departing.invoke(reader)
    }
}
