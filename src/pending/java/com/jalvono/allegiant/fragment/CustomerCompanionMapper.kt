package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * The top-level mapper, with all Customer field parsing left to Customer.invoke.
 */
class CustomerCompanionMapper : k_2<Customer> {
  override fun map(responseReader: n_2): Customer {
    return Customer.invoke(responseReader)
  }
}
