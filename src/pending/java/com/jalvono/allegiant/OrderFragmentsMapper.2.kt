package com.jalvono.allegiant

import e3.k_2
import e3.n_2

/**
 * Delegates to the Fragments constructor; no fields are read in this class.
 */
class OrderFragmentsMapper : k_2<UpdateOrderTravelerSsrsForMTMutation.Order.Fragments> {
  override fun map(responseReader: n_2): UpdateOrderTravelerSsrsForMTMutation.Order.Fragments =
      UpdateOrderTravelerSsrsForMTMutation.Order.Fragments(responseReader)
}
