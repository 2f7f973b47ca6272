package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Yields the Fragments holder, not the item itself, for the same reader.
 */
public object AsAncillaryShopItemFragmentsMapper :
    k_2<FlightOrderItem.AsAncillaryShopItem.Fragments> {
  public override fun map(responseReader: n_2): FlightOrderItem.AsAncillaryShopItem.Fragments =
      FlightOrderItem.AsAncillaryShopItem.Fragments.invoke(responseReader)
}
