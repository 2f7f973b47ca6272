/*
 * Wraps GetFlightsQuery.OriginalPricePerPerson.invoke as a function object, so a ResponseReader
 * can be mapped directly to an OriginalPricePerPerson value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListOriginalPricePerPersonReader : (ResponseReader) -> GetFlightsQuery.OriginalPricePerPerson {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.OriginalPricePerPerson {
        return GetFlightsQuery.OriginalPricePerPerson.invoke(reader)
    }
}
