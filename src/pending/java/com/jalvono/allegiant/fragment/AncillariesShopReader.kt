package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function form of AncillariesShop.invoke; AncillariesShopListItemReader passes it to c.
 */
internal object AncillariesShopReader : Function1<n_2, FlightOrderItem.AncillariesShop> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.AncillariesShop =
      FlightOrderItem.AncillariesShop.invoke(reader)
}
