package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Delegates to Order.PromoError; the class holds no state and adds no checks.
 */
class OrderPromoErrorCompanionMapper : ResponseFieldMapper<Order.PromoError> {
  override fun map(responseReader: ResponseReader) = Order.PromoError(responseReader)
}
