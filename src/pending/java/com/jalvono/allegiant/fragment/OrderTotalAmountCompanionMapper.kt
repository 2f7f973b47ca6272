package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Builds Order.TotalAmount, the same type OrderLoyaltyCompanionTotalAmount builds.
 */
class OrderTotalAmountCompanionMapper : ResponseFieldMapper<Order.TotalAmount> {
  override fun map(responseReader: ResponseReader) = Order.TotalAmount(responseReader)
}
