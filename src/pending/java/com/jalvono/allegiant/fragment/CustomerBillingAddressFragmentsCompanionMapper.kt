package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds only the Fragments part of a billing address, not the full BillingAddress.
 */
class CustomerBillingAddressFragmentsCompanionMapper : k_2<Customer.BillingAddress.Fragments> {
  override fun map(responseReader: n_2): Customer.BillingAddress.Fragments {
    return Customer.BillingAddress.Fragments.invoke(responseReader)
  }
}
