/*
 * Function object that turns a response reader into a MoneyTotal fragment.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceFragmentsMoneyTotalReader : (ResponseReader) -> MoneyTotal {
  override fun invoke(reader: ResponseReader) = MoneyTotal(reader)
}
