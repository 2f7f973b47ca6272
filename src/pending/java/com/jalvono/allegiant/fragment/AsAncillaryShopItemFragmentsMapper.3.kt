package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Produces only the nested Fragments value. The item itself comes from AsAncillaryShopItemMapper.
 */
public class AsAncillaryShopItemFragmentsMapper : k_2<Order.AsAncillaryShopItem.Fragments> {
  public override fun map(responseReader: n_2): Order.AsAncillaryShopItem.Fragments =
      Order.AsAncillaryShopItem.Fragments.invoke(responseReader)
}
