/*
 * Builds the mutation's Order object from a response reader by passing the reader to Order's
 * constructor.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateOrderTravelerSsrsOrderReader : (ResponseReader) -> UpdateOrderTravelerSsrsForMTMutation.Order {
  override fun invoke(reader: ResponseReader): UpdateOrderTravelerSsrsForMTMutation.Order =
      UpdateOrderTravelerSsrsForMTMutation.Order(reader)
}
