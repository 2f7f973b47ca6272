package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Class counterpart of CustomerReader. Both end in Order.Customer.invoke.
 */
public class CustomerMapper : k_2<Order.Customer> {
  public override fun map(responseReader: n_2): Order.Customer =
      Order.Customer.invoke(responseReader)
}
