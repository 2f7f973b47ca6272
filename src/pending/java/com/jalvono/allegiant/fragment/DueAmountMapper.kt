package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Holds no state. All DueAmount field handling sits in Order.DueAmount.invoke.
 */
public class DueAmountMapper : k_2<Order.DueAmount> {
  public override fun map(responseReader: n_2): Order.DueAmount =
      Order.DueAmount.invoke(responseReader)
}
