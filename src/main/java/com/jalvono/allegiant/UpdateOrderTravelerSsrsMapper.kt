/*
 * Maps a response reader to the UpdateOrderTravelerSsrs object through the ResponseFieldMapper
 * interface, making the same constructor call as DataUpdateOrderTravelerSsrsReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateOrderTravelerSsrsMapper : ResponseFieldMapper<UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs> {
  override fun map(responseReader: ResponseReader): UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs =
      UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs(responseReader)
}
