package com.jalvono.allegiant

import e3.n_2

/**
 * Reads one nested order object; the Order constructor does all the parsing.
 */
internal object UpdateOrderTravelerSsrsOrderReader : (n_2) -> UpdateOrderTravelerSsrsForMTMutation.Order {
  override fun invoke(reader: n_2): UpdateOrderTravelerSsrsForMTMutation.Order =
      UpdateOrderTravelerSsrsForMTMutation.Order(reader)
}
