package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * PaymentListItemReader passes this object for every element of a payment list.
 */
internal object PaymentReader : Function1<n_2, Order.Payment> {
  public override operator fun invoke(reader: n_2): Order.Payment =
      Order.Payment.invoke(reader)
}
