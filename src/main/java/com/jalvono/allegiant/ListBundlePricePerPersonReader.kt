/*
 * Wraps GetFlightsQuery.BundlePricePerPerson.invoke as a function object, so a ResponseReader can
 * be mapped directly to a BundlePricePerPerson value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListBundlePricePerPersonReader : (ResponseReader) -> GetFlightsQuery.BundlePricePerPerson {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.BundlePricePerPerson {
        return GetFlightsQuery.BundlePricePerPerson.invoke(reader)
    }
}
