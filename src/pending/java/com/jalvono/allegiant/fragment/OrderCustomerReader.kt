package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level OrderCustomer type, which is distinct from Order.Customer.
 */
internal object OrderCustomerReader : Function1<n_2, OrderCustomer> {
  public override operator fun invoke(reader: n_2): OrderCustomer =
      OrderCustomer.invoke(reader)
}
