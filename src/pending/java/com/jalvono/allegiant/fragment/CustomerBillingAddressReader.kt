package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.BillingAddress.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerBillingAddressReader : Function1<n_2, Customer.BillingAddress> {
  public override fun invoke(reader: n_2): Customer.BillingAddress =
      Customer.BillingAddress.invoke(reader)
}
