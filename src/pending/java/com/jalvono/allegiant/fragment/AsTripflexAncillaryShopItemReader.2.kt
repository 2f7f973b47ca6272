package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Parses the same way as AsTripflexAncillaryShopItemMapper. A change to
 * Order.AsTripflexAncillaryShopItem.invoke affects both.
 */
internal object AsTripflexAncillaryShopItemReader : Function1<n_2,
    Order.AsTripflexAncillaryShopItem> {
  public override operator fun invoke(reader: n_2): Order.AsTripflexAncillaryShopItem =
      Order.AsTripflexAncillaryShopItem.invoke(reader)
}
