/*
 * Wraps AsFlatDiscount.invoke as an Apollo ResponseFieldMapper, so the parsed flat discount is
 * returned typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsFlatDiscountMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.AsFlatDiscount.invoke(reader)
}
