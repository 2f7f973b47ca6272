/*
 * Builds the mutation's top-level Data result from a response reader; the library calls map during
 * parsing, and Data's constructor reads the fields.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateOrderTravelerSsrsForMTMutationDataMapper : ResponseFieldMapper<UpdateOrderTravelerSsrsForMTMutation.Data> {
  override fun map(responseReader: ResponseReader): UpdateOrderTravelerSsrsForMTMutation.Data =
      UpdateOrderTravelerSsrsForMTMutation.Data(responseReader)
}
