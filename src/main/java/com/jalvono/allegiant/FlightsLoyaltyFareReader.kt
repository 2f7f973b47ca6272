/*
 * Wraps GetFlightsQuery.LoyaltyFare.invoke as a function object that builds a LoyaltyFare value
 * from a ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightsLoyaltyFareReader : (ResponseReader) -> GetFlightsQuery.LoyaltyFare {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.LoyaltyFare {
        return GetFlightsQuery.LoyaltyFare.invoke(reader)
    }
}
