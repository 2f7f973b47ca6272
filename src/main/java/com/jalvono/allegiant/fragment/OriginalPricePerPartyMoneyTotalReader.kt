/*
 * Builds a MoneyTotal from a ResponseReader via its companion invoke, like
 * BundlePricePerPartyMoneyTotalReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OriginalPricePerPartyMoneyTotalReader : Function1<ResponseReader, MoneyTotal> {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
