package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Produces a whole Order. Every nested part is handled inside Order.invoke, not in this class.
 */
public class OrderMapper : k_2<Order> {
  public override fun map(responseReader: n_2): Order = Order.invoke(responseReader)
}
