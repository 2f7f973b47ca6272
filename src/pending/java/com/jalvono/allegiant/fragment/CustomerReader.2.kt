package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Gives the same result as CustomerMapper because both call Order.Customer.invoke.
 */
internal object CustomerReader : Function1<n_2, Order.Customer> {
  public override operator fun invoke(reader: n_2): Order.Customer =
      Order.Customer.invoke(reader)
}
