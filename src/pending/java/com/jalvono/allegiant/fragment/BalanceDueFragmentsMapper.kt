package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Returns the Fragments holder; ItemBalanceDue comes from BalanceDueFragmentsReader.
 */
public object BalanceDueFragmentsMapper : k_2<FlightOrderItem.BalanceDue.Fragments> {
  public override fun map(responseReader: n_2): FlightOrderItem.BalanceDue.Fragments =
      FlightOrderItem.BalanceDue.Fragments.invoke(responseReader)
}
