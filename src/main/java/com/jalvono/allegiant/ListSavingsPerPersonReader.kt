/*
 * Wraps GetFlightsQuery.SavingsPerPerson.invoke as a function object that builds a
 * SavingsPerPerson value from a ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListSavingsPerPersonReader : (ResponseReader) -> GetFlightsQuery.SavingsPerPerson {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.SavingsPerPerson {
        return GetFlightsQuery.SavingsPerPerson.invoke(reader)
    }
}
