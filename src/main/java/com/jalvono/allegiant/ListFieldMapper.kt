package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper form of List.invoke, for callers that take a ResponseFieldMapper<None> rather than a function.
 */
public class ListFieldMapper : ResponseFieldMapper<GetFlightsQuery.List> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.List {
        return GetFlightsQuery.List.invoke(responseReader)
    }
}
