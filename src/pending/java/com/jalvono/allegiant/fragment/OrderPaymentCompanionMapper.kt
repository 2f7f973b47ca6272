package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * The class has no fields, so a single instance can serve any number of map calls.
 */
class OrderPaymentCompanionMapper : ResponseFieldMapper<Order.Payment> {
  override fun map(responseReader: ResponseReader) = Order.Payment(responseReader)
}
