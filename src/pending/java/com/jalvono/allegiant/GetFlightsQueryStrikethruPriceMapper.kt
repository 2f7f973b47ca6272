package com.jalvono.allegiant

import marshal.ResponseFieldMapper
import marshal.ResponseReader

/**
 * Wraps StrikethruPrice.invoke so it can be passed as a ResponseFieldMapper.
 */
class GetFlightsQueryStrikethruPriceMapper : ResponseFieldMapper<GetFlightsQuery.StrikethruPrice> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.StrikethruPrice {
        return GetFlightsQuery.StrikethruPrice.invoke(responseReader)
    }
}
