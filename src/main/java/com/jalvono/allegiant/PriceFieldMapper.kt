/*
 * Adapts GetFlightsQuery.Price.invoke to the ResponseFieldMapper interface for callers that take a
 * mapper rather than a function.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PriceFieldMapper : ResponseFieldMapper<GetFlightsQuery.Price> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.Price {
        return GetFlightsQuery.Price.invoke(responseReader)
    }
}
