/*
 * Reads one list element as an object, delegating its fields to PromoReader, then casts the result
 * to Promo.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object PromoListReader : Function1<ListItemReader, GetHotelsQuery.Promo> {
  override fun invoke(listItemReader: ListItemReader): GetHotelsQuery.Promo =
    listItemReader.readObject(PromoReader) as GetHotelsQuery.Promo
}
