package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Maps to AvailableSsr.Fragments, the holder type, not to Ssr directly.
 */
public object AvailableSsrFragmentsMapper : k_2<FlightOrderItem.AvailableSsr.Fragments> {
  public override fun map(responseReader: n_2): FlightOrderItem.AvailableSsr.Fragments =
      FlightOrderItem.AvailableSsr.Fragments.invoke(responseReader)
}
