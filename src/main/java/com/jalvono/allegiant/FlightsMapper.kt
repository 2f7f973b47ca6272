/*
 * Parses Flights through Flights.invoke as an Apollo ResponseFieldMapper, while DataFlightsReader
 * calls GetFlightsQuery.Flights(reader).
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightsMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Flights.invoke(reader)
}
