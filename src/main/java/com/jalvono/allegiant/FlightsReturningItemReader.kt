/*
 * Wraps GetFlightsQuery.Returning.invoke as a function object, which FlightsReturningReader uses
 * to parse each nested Returning object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightsReturningItemReader : (ResponseReader) -> GetFlightsQuery.Returning {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Returning {
        return GetFlightsQuery.Returning.invoke(reader)
    }
}
