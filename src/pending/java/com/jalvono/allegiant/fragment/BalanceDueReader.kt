package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function value over BalanceDue.invoke; holds no state, so sharing is harmless.
 */
internal object BalanceDueReader : Function1<n_2, FlightOrderItem.BalanceDue> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.BalanceDue =
      FlightOrderItem.BalanceDue.invoke(reader)
}
