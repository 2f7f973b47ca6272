package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to Customer.Profile.invoke.
 */
class CustomerProfileCompanionMapper : k_2<Customer.Profile> {
  override fun map(responseReader: n_2): Customer.Profile {
    return Customer.Profile.invoke(responseReader)
  }
}
