/*
 * Reads a MoneyTotal via MoneyTotal.invoke, the same parse as the other MoneyTotal readers.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavingsPerPartyMoneyTotalReader : (ResponseReader) -> MoneyTotal {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
