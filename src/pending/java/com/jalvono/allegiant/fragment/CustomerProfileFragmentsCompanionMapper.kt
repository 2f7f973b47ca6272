package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of Customer.Profile.
 */
class CustomerProfileFragmentsCompanionMapper : k_2<Customer.Profile.Fragments> {
  override fun map(responseReader: n_2): Customer.Profile.Fragments {
    return Customer.Profile.Fragments.invoke(responseReader)
  }
}
