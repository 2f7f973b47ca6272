package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Builds a new Order.TotalAmount.Fragments per call; nothing is cached between calls.
 */
class OrderTotalAmountFragmentsCompanionMapper : ResponseFieldMapper<Order.TotalAmount.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.TotalAmount.Fragments(responseReader)
}
