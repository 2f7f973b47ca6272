/*
 * Adapts GetFlightsQuery.LoyaltyFare.invoke to the ResponseFieldMapper interface for callers that
 * take a mapper rather than a function, and keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class LoyaltyFareFieldMapper : ResponseFieldMapper<GetFlightsQuery.LoyaltyFare> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.LoyaltyFare {
        return GetFlightsQuery.LoyaltyFare.invoke(responseReader)
    }
}
