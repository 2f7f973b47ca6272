/*
 * Wraps AsPercentDiscount.invoke as an Apollo ResponseFieldMapper, so the parsed percent discount
 * is returned typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsPercentDiscountMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.AsPercentDiscount.invoke(reader)
}
