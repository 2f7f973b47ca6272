package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of Customer.SavedTraveler.
 */
class CustomerSavedTravelerFragmentsCompanionMapper : k_2<Customer.SavedTraveler.Fragments> {
  override fun map(responseReader: n_2): Customer.SavedTraveler.Fragments {
    return Customer.SavedTraveler.Fragments.invoke(responseReader)
  }
}
