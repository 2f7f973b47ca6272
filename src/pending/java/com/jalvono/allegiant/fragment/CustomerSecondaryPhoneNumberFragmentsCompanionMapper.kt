package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of the secondary phone number.
 */
class CustomerSecondaryPhoneNumberFragmentsCompanionMapper :
    k_2<Customer.SecondaryPhoneNumber.Fragments> {
  override fun map(responseReader: n_2): Customer.SecondaryPhoneNumber.Fragments {
    return Customer.SecondaryPhoneNumber.Fragments.invoke(responseReader)
  }
}
