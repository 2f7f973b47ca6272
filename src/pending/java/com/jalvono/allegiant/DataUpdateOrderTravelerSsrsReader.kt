package com.jalvono.allegiant

import e3.n_2

/**
 * A stateless singleton, so one instance serves every nested object read.
 */
internal object DataUpdateOrderTravelerSsrsReader : (n_2) -> UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs {
  override fun invoke(reader: n_2): UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs =
      UpdateOrderTravelerSsrsForMTMutation.UpdateOrderTravelerSsrs(reader)
}
