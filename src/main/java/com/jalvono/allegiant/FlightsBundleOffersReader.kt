/*
 * Exposes GetFlightsQuery.BundleOffers.invoke as a function object, so a ResponseReader maps
 * straight to a BundleOffers value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightsBundleOffersReader : (ResponseReader) -> GetFlightsQuery.BundleOffers {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.BundleOffers {
        return GetFlightsQuery.BundleOffers.invoke(reader)
    }
}
