package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reader function for the top-level FlightOrderItemPrice type.
 */
internal object FlightOrderItemPriceReader : Function1<n_2, FlightOrderItemPrice> {
  final override fun invoke(reader: n_2): FlightOrderItemPrice =
      FlightOrderItemPrice.invoke(reader)
}
