/*
 * Function object form of GetHotelsQuery.Prices.invoke, building Prices from a ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object PricesReader : Function1<ResponseReader, GetHotelsQuery.Prices> {
  override fun invoke(reader: ResponseReader): GetHotelsQuery.Prices = GetHotelsQuery.Prices.invoke(reader)
}
