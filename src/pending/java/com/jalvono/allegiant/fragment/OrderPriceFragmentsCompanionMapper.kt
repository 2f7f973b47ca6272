package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Each map call builds a new Order.Price.Fragments from the reader it is given.
 */
class OrderPriceFragmentsCompanionMapper : ResponseFieldMapper<Order.Price.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Price.Fragments(responseReader)
}
