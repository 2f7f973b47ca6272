/*
 * Function object form of GetHotelsQuery.Promo.invoke, building a Promo from a ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object PromoReader : Function1<ResponseReader, GetHotelsQuery.Promo> {
  override fun invoke(reader: ResponseReader): GetHotelsQuery.Promo = GetHotelsQuery.Promo.invoke(reader)
}
