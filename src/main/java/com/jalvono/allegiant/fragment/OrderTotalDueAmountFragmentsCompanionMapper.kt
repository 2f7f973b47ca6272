/*
 * ResponseFieldMapper whose map creates an Order.TotalDueAmount.Fragments from the supplied
 * ResponseReader and keeps no state between calls.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTotalDueAmountFragmentsCompanionMapper : ResponseFieldMapper<Order.TotalDueAmount.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.TotalDueAmount.Fragments(responseReader)
}
