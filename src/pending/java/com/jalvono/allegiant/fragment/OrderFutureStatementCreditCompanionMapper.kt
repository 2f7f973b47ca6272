package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Delegates to the Order.FutureStatementCredit constructor and adds no checks of its own.
 */
class OrderFutureStatementCreditCompanionMapper : ResponseFieldMapper<Order.FutureStatementCredit> {
  override fun map(responseReader: ResponseReader) = Order.FutureStatementCredit(responseReader)
}
