package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Delegates to Order.TotalDueAmount; the mapper adds no validation of its own.
 */
class OrderTotalDueAmountCompanionMapper : ResponseFieldMapper<Order.TotalDueAmount> {
  override fun map(responseReader: ResponseReader) = Order.TotalDueAmount(responseReader)
}
