package com.jalvono.allegiant

import e3.k_2
import e3.n_2

class UpdateOrderTravelerSsrsForMTMutationResponseFieldMapper : k_2<UpdateOrderTravelerSsrsForMTMutation.Data> {
  /**
   * Gives the same result as the data mapper; both build Data straight from the reader.
   */
  override fun map(responseReader: n_2): UpdateOrderTravelerSsrsForMTMutation.Data {
    return UpdateOrderTravelerSsrsForMTMutation.Data(responseReader)
  }
}
