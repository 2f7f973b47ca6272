package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; BalanceDue.invoke owns how its fields are read.
 */
public object BalanceDueMapper : k_2<FlightOrderItem.BalanceDue> {
  public override fun map(responseReader: n_2): FlightOrderItem.BalanceDue =
      FlightOrderItem.BalanceDue.invoke(responseReader)
}
