/*
 * Maps a ResponseReader to a Promo by delegating to GetHotelsQuery.Promo.invoke; the mapper keeps
 * no state of its own.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromoMapper : ResponseFieldMapper<GetHotelsQuery.Promo?> {
  override fun map(reader: ResponseReader): GetHotelsQuery.Promo? = GetHotelsQuery.Promo.invoke(reader)
}
