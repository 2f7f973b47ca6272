package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Each call builds a new Order.Payment.Fragments from responseReader.
 */
class OrderPaymentFragmentsCompanionMapper : ResponseFieldMapper<Order.Payment.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Payment.Fragments(responseReader)
}
