/*
 * A function object that reads a StrikethruPrice by handing the response reader to
 * GetFlightsQuery.StrikethruPrice.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object AncillaryStrikethruPriceReader : Function1<ResponseReader, GetFlightsQuery.StrikethruPrice> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.StrikethruPrice =
		GetFlightsQuery.StrikethruPrice(reader)
}
