/*
 * Wraps GetFlightsQuery.OriginalPricePerParty.invoke as a function object, so a ResponseReader can
 * be mapped directly to an OriginalPricePerParty value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListOriginalPricePerPartyReader : (ResponseReader) -> GetFlightsQuery.OriginalPricePerParty {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.OriginalPricePerParty {
        return GetFlightsQuery.OriginalPricePerParty.invoke(reader)
    }
}
