package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to Customer.SavedTraveler.invoke.
 */
class CustomerSavedTravelerCompanionMapper : k_2<Customer.SavedTraveler> {
  override fun map(responseReader: n_2): Customer.SavedTraveler {
    return Customer.SavedTraveler.invoke(responseReader)
  }
}
