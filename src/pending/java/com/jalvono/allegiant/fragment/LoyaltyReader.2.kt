package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Holds no state. All Loyalty field handling sits in Order.Loyalty.invoke.
 */
internal object LoyaltyReader : Function1<n_2, Order.Loyalty> {
  public override operator fun invoke(reader: n_2): Order.Loyalty =
      Order.Loyalty.invoke(reader)
}
