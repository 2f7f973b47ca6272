package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * All parsing of the PromoError Fragments holder happens in its constructor.
 */
class OrderPromoErrorFragmentsCompanionMapper : ResponseFieldMapper<Order.PromoError.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.PromoError.Fragments(responseReader)
}
