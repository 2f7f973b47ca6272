/*
 * A function object that builds a Discount1 by passing the response reader to
 * GetFlightsQuery.Discount1.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object AncillaryDiscountReader : Function1<ResponseReader, GetFlightsQuery.Discount1> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.Discount1 = GetFlightsQuery.Discount1(reader)
}
