package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Produces only the nested Fragments value. The amount itself comes from DueAmountMapper.
 */
public class DueAmountFragmentsMapper : k_2<Order.DueAmount.Fragments> {
  public override fun map(responseReader: n_2): Order.DueAmount.Fragments =
      Order.DueAmount.Fragments.invoke(responseReader)
}
