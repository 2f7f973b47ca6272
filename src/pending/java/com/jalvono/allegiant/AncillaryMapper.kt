package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Wraps Ancillary parsing as a field mapper; the Any result needs a cast.
 */
class AncillaryMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Ancillary.invoke(reader)
}
