package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Wraps Flights parsing as a field mapper; callers must cast the Any result.
 */
class FlightsMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Flights.invoke(reader)
}
