/*
 * Maps a ResponseReader to Prices by delegating to GetHotelsQuery.Prices.invoke; the mapper holds
 * no state of its own.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PricesMapper : ResponseFieldMapper<GetHotelsQuery.Prices?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Prices? = GetHotelsQuery.Prices.invoke(reader)
}
