package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Stateless singleton, so one shared instance serves every map call; parsing stays in
 * AncillariesShop.invoke.
 */
public object AncillariesShopMapper : k_2<FlightOrderItem.AncillariesShop> {
  public override fun map(responseReader: n_2): FlightOrderItem.AncillariesShop =
      FlightOrderItem.AncillariesShop.invoke(responseReader)
}
