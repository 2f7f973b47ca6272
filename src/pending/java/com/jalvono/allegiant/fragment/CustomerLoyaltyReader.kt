package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.Loyalty.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerLoyaltyReader : Function1<n_2, Customer.Loyalty> {
  public override fun invoke(reader: n_2): Customer.Loyalty = Customer.Loyalty.invoke(reader)
}
