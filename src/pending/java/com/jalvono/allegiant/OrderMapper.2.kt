package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Parsing of the order lives in the Order constructor; this only adapts it.
 */
class OrderMapper : k_2<UpdateOrderTravelerSsrsForMTMutation.Order> {
  override fun map(responseReader: n_2): UpdateOrderTravelerSsrsForMTMutation.Order = UpdateOrderTravelerSsrsForMTMutation.Order(responseReader)
}
