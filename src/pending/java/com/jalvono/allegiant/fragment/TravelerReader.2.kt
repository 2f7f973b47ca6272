package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * TravelerListItemReader passes this object, so edits here also reach list elements.
 */
internal object TravelerReader : Function1<n_2, Order.Traveler> {
  public override operator fun invoke(reader: n_2): Order.Traveler =
      Order.Traveler.invoke(reader)
}
