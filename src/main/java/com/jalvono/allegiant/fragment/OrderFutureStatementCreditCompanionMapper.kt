/*
 * Wraps the Order.FutureStatementCredit constructor as a ResponseFieldMapper, so each map call
 * returns a new instance created from the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderFutureStatementCreditCompanionMapper : ResponseFieldMapper<Order.FutureStatementCredit> {
  override fun map(responseReader: ResponseReader) = Order.FutureStatementCredit(responseReader)
}
