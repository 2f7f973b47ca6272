package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.Profile.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerProfileReader : Function1<n_2, Customer.Profile> {
  public override fun invoke(reader: n_2): Customer.Profile = Customer.Profile.invoke(reader)
}
