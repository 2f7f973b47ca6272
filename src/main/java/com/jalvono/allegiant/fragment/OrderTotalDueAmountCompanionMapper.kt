/*
 * Wraps the Order.TotalDueAmount constructor as Apollo's ResponseFieldMapper, so each map call
 * returns a new instance created from the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTotalDueAmountCompanionMapper : ResponseFieldMapper<Order.TotalDueAmount> {
  override fun map(responseReader: ResponseReader) = Order.TotalDueAmount(responseReader)
}
