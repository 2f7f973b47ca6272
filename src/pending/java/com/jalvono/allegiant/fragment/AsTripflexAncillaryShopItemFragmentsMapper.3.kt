package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Produces only the nested Fragments value. The item itself comes from
 * AsTripflexAncillaryShopItemMapper.
 */
public class AsTripflexAncillaryShopItemFragmentsMapper :
    k_2<Order.AsTripflexAncillaryShopItem.Fragments> {
  public override fun map(responseReader: n_2):
      Order.AsTripflexAncillaryShopItem.Fragments = Order.AsTripflexAncillaryShopItem.Fragments.invoke(responseReader)
}
