package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Mirrors AsAncillaryShopItemReader. Keep both calling Order.AsAncillaryShopItem.invoke so they
 * stay in step.
 */
public class AsAncillaryShopItemMapper : k_2<Order.AsAncillaryShopItem> {
  public override fun map(responseReader: n_2): Order.AsAncillaryShopItem =
      Order.AsAncillaryShopItem.invoke(responseReader)
}
