package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Same shape as the non-Tripflex reader, returning AsTripflexAncillaryShopItem.
 */
internal object AncillariesShopAsTripflexAncillaryShopItemReader : Function1<n_2,
    FlightOrderItem.AsTripflexAncillaryShopItem> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.AsTripflexAncillaryShopItem =
      FlightOrderItem.AsTripflexAncillaryShopItem.invoke(reader)
}
