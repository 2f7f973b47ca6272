package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to Customer.BillingAddress.invoke.
 */
class CustomerBillingAddressCompanionMapper : k_2<Customer.BillingAddress> {
  override fun map(responseReader: n_2): Customer.BillingAddress {
    return Customer.BillingAddress.invoke(responseReader)
  }
}
