package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of Loyalty, not the full Customer.Loyalty.
 */
class CustomerLoyaltyFragmentsCompanionMapper : k_2<Customer.Loyalty.Fragments> {
  override fun map(responseReader: n_2): Customer.Loyalty.Fragments {
    return Customer.Loyalty.Fragments.invoke(responseReader)
  }
}
