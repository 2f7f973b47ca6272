package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps Discount, which is a separate type from Discount1 mapped in Discount1Mapper.
 */
class DiscountMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Discount.invoke(reader)
}
