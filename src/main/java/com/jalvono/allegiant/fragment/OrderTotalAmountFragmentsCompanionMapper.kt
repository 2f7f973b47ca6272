/*
 * Stateless ResponseFieldMapper that produces Order.TotalAmount.Fragments by handing the supplied
 * ResponseReader to that constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTotalAmountFragmentsCompanionMapper : ResponseFieldMapper<Order.TotalAmount.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.TotalAmount.Fragments(responseReader)
}
