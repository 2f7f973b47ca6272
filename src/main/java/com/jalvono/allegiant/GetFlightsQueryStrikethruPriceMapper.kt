/*
 * Presents GetFlightsQuery.StrikethruPrice parsing as a ResponseFieldMapper. map passes the reader
 * straight to StrikethruPrice.invoke and keeps no state between calls.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFlightsQueryStrikethruPriceMapper : ResponseFieldMapper<GetFlightsQuery.StrikethruPrice> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.StrikethruPrice {
        return GetFlightsQuery.StrikethruPrice.invoke(responseReader)
    }
}
