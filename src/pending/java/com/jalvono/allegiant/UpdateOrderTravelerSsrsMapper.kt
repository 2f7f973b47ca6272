package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Builds the same result as the nested reader, exposed through the mapper interface.
 */
class UpdateOrderTravelerSsrsMapper : k_2<UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs> {
  override fun map(responseReader: n_2): UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs =
      UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs(responseReader)
}
