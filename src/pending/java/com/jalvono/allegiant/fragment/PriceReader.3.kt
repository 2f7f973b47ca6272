package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Holds no state. Price fields are read entirely inside Order.Price.invoke.
 */
internal object PriceReader : Function1<n_2, Order.Price> {
  public override operator fun invoke(reader: n_2): Order.Price =
      Order.Price.invoke(reader)
}
