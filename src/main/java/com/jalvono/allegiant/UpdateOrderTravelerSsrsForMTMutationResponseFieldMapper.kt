/*
 * Works the same way as UpdateOrderTravelerSsrsForMTMutationDataMapper: map passes the reader to
 * the Data constructor, so both mappers build Data identically.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateOrderTravelerSsrsForMTMutationResponseFieldMapper : ResponseFieldMapper<UpdateOrderTravelerSsrsForMTMutation.Data> {
  override fun map(responseReader: ResponseReader): UpdateOrderTravelerSsrsForMTMutation.Data {
    return UpdateOrderTravelerSsrsForMTMutation.Data(responseReader)
  }
}
