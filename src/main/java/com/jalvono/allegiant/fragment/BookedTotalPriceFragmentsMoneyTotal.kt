/*
 * Packages MoneyTotal.invoke as a file-private function object of type (ResponseReader) ->
 * MoneyTotal.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object BookedTotalPriceFragmentsMoneyTotal : (ResponseReader) -> MoneyTotal {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
