package com.jalvono.allegiant

import api.ResponseReader

/**
 * Reads Promo from a response reader; PromoListReader reuses it per item.
 */
object PromoReader : Function1<ResponseReader, GetHotelsQuery.Promo> {
  override fun invoke(reader: ResponseReader): GetHotelsQuery.Promo = GetHotelsQuery.Promo.invoke(reader)
}
