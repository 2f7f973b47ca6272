package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * The Tripflex variant gets its own mapper, parallel to AsAncillaryShopItemMapper but typed
 * separately.
 */
public object AsTripflexAncillaryShopItemMapper :
    k_2<FlightOrderItem.AsTripflexAncillaryShopItem> {
  public override fun map(responseReader: n_2): FlightOrderItem.AsTripflexAncillaryShopItem =
      FlightOrderItem.AsTripflexAncillaryShopItem.invoke(responseReader)
}
