package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Single-object reader. AncillaryShopListItemReader passes this same object for list elements.
 */
internal object AncillaryShopReader : Function1<n_2, Order.AncillaryShop> {
  public override operator fun invoke(reader: n_2): Order.AncillaryShop =
      Order.AncillaryShop.invoke(reader)
}
