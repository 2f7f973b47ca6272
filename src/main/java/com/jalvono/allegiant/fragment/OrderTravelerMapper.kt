/*
 * Adapts Order.Traveler.invoke to the ResponseFieldMapper interface, building one traveler from
 * the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTravelerMapper() : ResponseFieldMapper<Order.Traveler> {
  override fun map(responseReader: ResponseReader): Order.Traveler = Order.Traveler.invoke(responseReader)
}
