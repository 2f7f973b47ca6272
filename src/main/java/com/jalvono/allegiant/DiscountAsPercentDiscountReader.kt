/*
 * A function object that reads an AsPercentDiscount by passing the response reader to
 * GetFlightsQuery.AsPercentDiscount.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountAsPercentDiscountReader : Function1<ResponseReader, GetFlightsQuery.AsPercentDiscount> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.AsPercentDiscount =
		GetFlightsQuery.AsPercentDiscount(reader)
}
