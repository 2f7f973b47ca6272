package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Holds no state of its own; AsAncillaryShopItem.invoke does all the field reading.
 */
public object AsAncillaryShopItemMapper : k_2<FlightOrderItem.AsAncillaryShopItem> {
  public override fun map(responseReader: n_2): FlightOrderItem.AsAncillaryShopItem =
      FlightOrderItem.AsAncillaryShopItem.invoke(responseReader)
}
