package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Wraps AsFlatDiscount parsing as a field mapper; the Any result needs a cast.
 */
class AsFlatDiscountMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.AsFlatDiscount.invoke(reader)
}
