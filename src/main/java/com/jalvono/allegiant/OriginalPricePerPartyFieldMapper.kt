/*
 * Adapts GetFlightsQuery.OriginalPricePerParty.invoke to the ResponseFieldMapper interface for
 * callers that take a mapper rather than a function, and keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OriginalPricePerPartyFieldMapper : ResponseFieldMapper<GetFlightsQuery.OriginalPricePerParty> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.OriginalPricePerParty {
        return GetFlightsQuery.OriginalPricePerParty.invoke(responseReader)
    }
}
