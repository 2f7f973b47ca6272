package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object BalanceDueFragmentsMoneyTotal : (ResponseReader) -> MoneyTotal {
  /**
   * This file-private singleton can be passed wherever a (ResponseReader) -> MoneyTotal is
   * expected.
   */
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
