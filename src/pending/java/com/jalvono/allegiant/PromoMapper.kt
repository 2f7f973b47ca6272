package com.jalvono.allegiant

import api.ResponseFieldMapper
import api.ResponseReader

/**
 * Maps a response reader to a Promo, which may be null.
 */
class PromoMapper : ResponseFieldMapper<GetHotelsQuery.Promo?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Promo? = GetHotelsQuery.Promo.invoke(reader)
}
