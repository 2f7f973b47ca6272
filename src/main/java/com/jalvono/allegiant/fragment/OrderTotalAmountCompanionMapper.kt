/*
 * Acts as the ResponseFieldMapper for Order.TotalAmount, and map forwards the ResponseReader to
 * its constructor and returns the new object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTotalAmountCompanionMapper : ResponseFieldMapper<Order.TotalAmount> {
  override fun map(responseReader: ResponseReader) = Order.TotalAmount(responseReader)
}
