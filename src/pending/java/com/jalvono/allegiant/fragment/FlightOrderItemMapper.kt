package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Entry point for the whole FlightOrderItem; nested parts come through their own readers.
 */
public object FlightOrderItemMapper : k_2<FlightOrderItem> {
  public override fun map(responseReader: n_2): FlightOrderItem =
      FlightOrderItem.invoke(responseReader)
}
