package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * One shared instance; any change to field parsing belongs in AvailableSsr.invoke.
 */
public object AvailableSsrMapper : k_2<FlightOrderItem.AvailableSsr> {
  public override fun map(responseReader: n_2): FlightOrderItem.AvailableSsr =
      FlightOrderItem.AvailableSsr.invoke(responseReader)
}
