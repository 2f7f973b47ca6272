/*
 * Adapts GetFlightsQuery.MaxSavedPrice.invoke to the ResponseFieldMapper interface for callers
 * that take a mapper rather than a function, and keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MaxSavedPriceFieldMapper : ResponseFieldMapper<GetFlightsQuery.MaxSavedPrice> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.MaxSavedPrice {
        return GetFlightsQuery.MaxSavedPrice.invoke(responseReader)
    }
}
