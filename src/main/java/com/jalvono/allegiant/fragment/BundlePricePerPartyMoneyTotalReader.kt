/*
 * Function form that builds a MoneyTotal from a ResponseReader via MoneyTotal's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPartyMoneyTotalReader : Function1<ResponseReader, MoneyTotal> {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
