/*
 * Wraps GetFlightsQuery.SavingsPerParty.invoke as a function object that builds a SavingsPerParty
 * value from a ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListSavingsPerPartyReader : (ResponseReader) -> GetFlightsQuery.SavingsPerParty {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.SavingsPerParty {
        return GetFlightsQuery.SavingsPerParty.invoke(reader)
    }
}
