package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Fragments of the Tripflex item; result type differs from AsTripflexAncillaryShopItemMapper's.
 */
public object AsTripflexAncillaryShopItemFragmentsMapper :
    k_2<FlightOrderItem.AsTripflexAncillaryShopItem.Fragments> {
  public override fun map(responseReader: n_2): FlightOrderItem.AsTripflexAncillaryShopItem.Fragments =
      FlightOrderItem.AsTripflexAncillaryShopItem.Fragments.invoke(responseReader)
}
