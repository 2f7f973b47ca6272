/*
 * A function object that reads an AsFlatDiscount by passing the response reader to
 * GetFlightsQuery.AsFlatDiscount.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object DiscountAsFlatDiscountReader : Function1<ResponseReader, GetFlightsQuery.AsFlatDiscount> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.AsFlatDiscount =
		GetFlightsQuery.AsFlatDiscount(reader)
}
