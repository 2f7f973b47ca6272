package com.jalvono.allegiant

import graphql.ResponseReader

/**
 * Exposes the Price constructor as a plain function taking the response reader.
 */
object AncillaryPriceReader : Function1<ResponseReader, GetFlightsQuery.Price> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Price = GetFlightsQuery.Price(reader)
}
