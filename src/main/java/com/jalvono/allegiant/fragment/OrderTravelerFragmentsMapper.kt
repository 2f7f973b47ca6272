/*
 * Lets a ResponseFieldMapper caller build an order traveler's fragments by delegating to
 * Order.Traveler.Fragments.invoke with the same reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderTravelerFragmentsMapper() :
    ResponseFieldMapper<Order.Traveler.Fragments> {
  override fun map(responseReader: ResponseReader): Order.Traveler.Fragments
      = Order.Traveler.Fragments.invoke(responseReader)
}
