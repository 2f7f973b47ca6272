/*
 * Wraps GetFlightsQuery.Departing.invoke as a function object that turns one object's
 * ResponseReader into a Departing value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightsDepartingItemReader : (ResponseReader) -> GetFlightsQuery.Departing {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Departing {
        return GetFlightsQuery.Departing.invoke(reader)
    }
}
