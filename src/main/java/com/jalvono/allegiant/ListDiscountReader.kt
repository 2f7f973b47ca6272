/*
 * Wraps GetFlightsQuery.Discount.invoke as a function object that builds a Discount value from a
 * ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListDiscountReader : (ResponseReader) -> GetFlightsQuery.Discount {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Discount {
        return GetFlightsQuery.Discount.invoke(reader)
    }
}
