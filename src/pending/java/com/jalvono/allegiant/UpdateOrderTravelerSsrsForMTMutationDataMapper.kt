package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Builds the whole response by delegating every field read to the Data constructor.
 */
class UpdateOrderTravelerSsrsForMTMutationDataMapper : k_2<UpdateOrderTravelerSsrsForMTMutation.Data> {
  override fun map(responseReader: n_2): UpdateOrderTravelerSsrsForMTMutation.Data =
      UpdateOrderTravelerSsrsForMTMutation.Data(responseReader)
}
