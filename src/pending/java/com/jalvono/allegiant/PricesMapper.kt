package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to Prices; unlike PricesReader, may return null.
 */
class PricesMapper : ResponseFieldMapper<GetHotelsQuery.Prices?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Prices? = GetHotelsQuery.Prices.invoke(reader)
}
