package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Price.invoke; Price parsing itself is defined on FlightOrderItem.Price.
 */
internal object PriceReader : Function1<n_2, FlightOrderItem.Price> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.Price =
      FlightOrderItem.Price.invoke(reader)
}
