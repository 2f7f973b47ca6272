package com.jalvono.allegiant

import marshal.ResponseFieldMapper
import marshal.ResponseReader

/**
 * Wraps GetFlightsQuery.Data.invoke so it can be passed as a ResponseFieldMapper.
 */
class GetFlightsQueryResponseFieldMapper : ResponseFieldMapper<GetFlightsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.Data {
        return GetFlightsQuery.Data.invoke(responseReader)
    }
}
