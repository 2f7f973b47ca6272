/*
 * Stateless ResponseFieldMapper whose map returns an Order.Payment.Fragments built by passing the
 * received ResponseReader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPaymentFragmentsCompanionMapper : ResponseFieldMapper<Order.Payment.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Payment.Fragments(responseReader)
}
