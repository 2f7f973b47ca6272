package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Mapper form of List.invoke, for callers that take a ResponseFieldMapper rather than a function.
 */
public class ListFieldMapper : ResponseFieldMapper<GetFlightsQuery.List> {
    public override fun map(responseReader: ResponseReader): GetFlightsQuery.List {
        return GetFlightsQuery.List.invoke(responseReader)
    }
}
