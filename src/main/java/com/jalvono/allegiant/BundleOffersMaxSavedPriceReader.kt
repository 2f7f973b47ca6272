/*
 * A function object that reads a MaxSavedPrice by passing the response reader to
 * GetFlightsQuery.MaxSavedPrice.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object BundleOffersMaxSavedPriceReader : Function1<ResponseReader, GetFlightsQuery.MaxSavedPrice> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.MaxSavedPrice =
		GetFlightsQuery.MaxSavedPrice(reader)
}
