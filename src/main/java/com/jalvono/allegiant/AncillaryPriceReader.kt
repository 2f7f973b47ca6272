/*
 * A function object that turns a response reader into a Price by passing it to
 * GetFlightsQuery.Price.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object AncillaryPriceReader : Function1<ResponseReader, GetFlightsQuery.Price> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Price = GetFlightsQuery.Price(reader)
}
