package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Holds no state. PromoError fields are read entirely inside Order.PromoError.invoke.
 */
internal object PromoErrorReader : Function1<n_2, Order.PromoError> {
  public override operator fun invoke(reader: n_2): Order.PromoError =
      Order.PromoError.invoke(reader)
}
