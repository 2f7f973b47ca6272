/*
 * A function object that reads Flights by passing the response reader to GetFlightsQuery.Flights.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object DataFlightsReader : Function1<ResponseReader, GetFlightsQuery.Flights> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Flights = GetFlightsQuery.Flights(reader)
}
