/*
 * Adapts GetFlightsQuery.OriginalPricePerPerson.invoke to the ResponseFieldMapper interface for
 * callers that take a mapper rather than a function, and each instance keeps no state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OriginalPricePerPersonFieldMapper : ResponseFieldMapper<GetFlightsQuery.OriginalPricePerPerson> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.OriginalPricePerPerson {
        return GetFlightsQuery.OriginalPricePerPerson.invoke(responseReader)
    }
}
