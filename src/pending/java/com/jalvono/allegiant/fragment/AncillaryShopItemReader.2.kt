package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level AncillaryShopItem type, not any type nested in Order.
 */
internal object AncillaryShopItemReader : Function1<n_2, AncillaryShopItem> {
  public override operator fun invoke(reader: n_2): AncillaryShopItem =
      AncillaryShopItem.invoke(reader)
}
