package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to
 * Customer.PrimaryPhoneNumber.invoke.
 */
class CustomerPrimaryPhoneNumberCompanionMapper : k_2<Customer.PrimaryPhoneNumber> {
  override fun map(responseReader: n_2): Customer.PrimaryPhoneNumber {
    return Customer.PrimaryPhoneNumber.invoke(responseReader)
  }
}
