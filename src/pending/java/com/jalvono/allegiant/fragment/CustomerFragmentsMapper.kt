package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Produces only the nested Fragments value, not the Customer that contains it.
 */
public class CustomerFragmentsMapper : k_2<Order.Customer.Fragments> {
  public override fun map(responseReader: n_2): Order.Customer.Fragments =
      Order.Customer.Fragments.invoke(responseReader)
}
