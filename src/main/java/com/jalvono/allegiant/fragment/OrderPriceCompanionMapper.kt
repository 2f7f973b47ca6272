/*
 * Acts as the ResponseFieldMapper for Order.Price, and each map call constructs a separate
 * Order.Price from the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPriceCompanionMapper : ResponseFieldMapper<Order.Price> {
  override fun map(responseReader: ResponseReader) = Order.Price(responseReader)
}
