package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Builds Order.Item.Fragments from the reader passed in and caches nothing between calls.
 */
class OrderItemFragmentsCompanionMapper : ResponseFieldMapper<Order.Item.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Item.Fragments(responseReader)
}
