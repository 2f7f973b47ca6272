/*
 * Acts as the ResponseFieldMapper for Order.Item, and map returns a new Order.Item constructed
 * from the passed ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderItemCompanionMapper : ResponseFieldMapper<Order.Item> {
  override fun map(responseReader: ResponseReader) = Order.Item(responseReader)
}
