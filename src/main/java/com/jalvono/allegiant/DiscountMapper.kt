/*
 * Wraps Discount.invoke as an Apollo ResponseFieldMapper, so the parsed discount is returned typed
 * as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DiscountMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Discount.invoke(reader)
}
