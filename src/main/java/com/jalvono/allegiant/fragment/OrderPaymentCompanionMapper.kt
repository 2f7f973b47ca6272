/*
 * Acts as the ResponseFieldMapper for Order.Payment, and map is a one-line forward of the reader
 * to the Order.Payment constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPaymentCompanionMapper : ResponseFieldMapper<Order.Payment> {
  override fun map(responseReader: ResponseReader) = Order.Payment(responseReader)
}
