/*
 * Adapts GetFlightsQuery.Returning.invoke to the ResponseFieldMapper interface for callers that
 * take a mapper rather than a function, without state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ReturningFieldMapper : ResponseFieldMapper<GetFlightsQuery.Returning> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.Returning {
        return GetFlightsQuery.Returning.invoke(responseReader)
    }
}
