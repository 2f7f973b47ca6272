/*
 * Maps a ResponseReader to Order.Price.Fragments under Apollo's ResponseFieldMapper interface by
 * calling the Fragments constructor directly.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPriceFragmentsCompanionMapper : ResponseFieldMapper<Order.Price.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Price.Fragments(responseReader)
}
