/*
 * Acts as the ResponseFieldMapper for Order.Item.Fragments, and map simply constructs a Fragments
 * from the reader it receives, holding no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderItemFragmentsCompanionMapper : ResponseFieldMapper<Order.Item.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.Item.Fragments(responseReader)
}
