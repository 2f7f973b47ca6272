package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Holds no state. All field handling lives in Order.AsTripflexAncillaryShopItem.invoke.
 */
public class AsTripflexAncillaryShopItemMapper : k_2<Order.AsTripflexAncillaryShopItem> {
  public override fun map(responseReader: n_2): Order.AsTripflexAncillaryShopItem =
      Order.AsTripflexAncillaryShopItem.invoke(responseReader)
}
