package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns ItemBalanceDue, distinct from the FlightOrderItem.BalanceDue that BalanceDueReader
 * builds.
 */
internal object BalanceDueFragmentsReader : Function1<n_2, ItemBalanceDue> {
  public override operator fun invoke(reader: n_2): ItemBalanceDue =
      ItemBalanceDue.invoke(reader)
}
