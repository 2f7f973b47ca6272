/*
 * Reads a MoneyTotal by passing the reader to MoneyTotal.invoke, as a function object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavingsPerPersonMoneyTotalReader : (ResponseReader) -> MoneyTotal {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
