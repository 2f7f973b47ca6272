package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level MoneyTotal type and keeps no state of its own.
 */
internal object MoneyTotalReader : Function1<n_2, MoneyTotal> {
  public override operator fun invoke(reader: n_2): MoneyTotal =
      MoneyTotal.invoke(reader)
}
