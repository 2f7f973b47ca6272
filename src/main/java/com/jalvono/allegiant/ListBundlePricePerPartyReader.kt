/*
 * Wraps GetFlightsQuery.BundlePricePerParty.invoke as a function object, so a ResponseReader can
 * be mapped directly to a BundlePricePerParty value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListBundlePricePerPartyReader : (ResponseReader) -> GetFlightsQuery.BundlePricePerParty {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.BundlePricePerParty {
        return GetFlightsQuery.BundlePricePerParty.invoke(reader)
    }
}
