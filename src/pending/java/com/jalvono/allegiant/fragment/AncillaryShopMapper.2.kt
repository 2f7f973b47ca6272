package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Holds no state. It builds the same value as AncillaryShopReader because both call
 * Order.AncillaryShop.invoke.
 */
public class AncillaryShopMapper : k_2<Order.AncillaryShop> {
  public override fun map(responseReader: n_2): Order.AncillaryShop =
      Order.AncillaryShop.invoke(responseReader)
}
