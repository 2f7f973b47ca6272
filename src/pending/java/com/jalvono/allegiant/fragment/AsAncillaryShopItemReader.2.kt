package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * This is the function-object form of AsAncillaryShopItemMapper. Both call one invoke, so their
 * results match.
 */
internal object AsAncillaryShopItemReader : Function1<n_2, Order.AsAncillaryShopItem> {
  public override operator fun invoke(reader: n_2): Order.AsAncillaryShopItem =
      Order.AsAncillaryShopItem.invoke(reader)
}
