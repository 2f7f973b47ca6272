package com.jalvono.allegiant

import api.ResponseReader

/**
 * Reads Prices from a response reader via Prices.invoke, never null.
 */
object PricesReader : Function1<ResponseReader, GetHotelsQuery.Prices> {
  override fun invoke(reader: ResponseReader): GetHotelsQuery.Prices = GetHotelsQuery.Prices.invoke(reader)
}
