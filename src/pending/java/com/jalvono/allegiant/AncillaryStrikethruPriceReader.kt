package com.jalvono.allegiant

import graphql.ResponseReader

/**
 * Exposes the StrikethruPrice constructor as a plain function taking the response reader.
 */
object AncillaryStrikethruPriceReader : Function1<ResponseReader, GetFlightsQuery.StrikethruPrice> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.StrikethruPrice =
		GetFlightsQuery.StrikethruPrice(reader)
}
