package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of the primary phone number.
 */
class CustomerPrimaryPhoneNumberFragmentsCompanionMapper :
    k_2<Customer.PrimaryPhoneNumber.Fragments> {
  override fun map(responseReader: n_2): Customer.PrimaryPhoneNumber.Fragments {
    return Customer.PrimaryPhoneNumber.Fragments.invoke(responseReader)
  }
}
