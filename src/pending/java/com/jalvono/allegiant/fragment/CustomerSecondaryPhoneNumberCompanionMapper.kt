package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to
 * Customer.SecondaryPhoneNumber.invoke.
 */
class CustomerSecondaryPhoneNumberCompanionMapper : k_2<Customer.SecondaryPhoneNumber> {
  override fun map(responseReader: n_2): Customer.SecondaryPhoneNumber {
    return Customer.SecondaryPhoneNumber.invoke(responseReader)
  }
}
