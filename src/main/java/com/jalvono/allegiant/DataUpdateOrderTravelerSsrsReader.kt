/*
 * Turns a response reader into an UpdateOrderTravelerSsrs object by passing the reader straight to
 * that type's constructor, which does the field reading.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataUpdateOrderTravelerSsrsReader : (ResponseReader) -> UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs {
  override fun invoke(reader: ResponseReader): UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs =
      UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs(reader)
}
