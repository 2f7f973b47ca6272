package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to Customer.Loyalty.invoke.
 */
class CustomerLoyaltyCompanionMapper : k_2<Customer.Loyalty> {
  override fun map(responseReader: n_2): Customer.Loyalty {
    return Customer.Loyalty.invoke(responseReader)
  }
}
