package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Returns AncillaryShopItemTripFlex, the fragment type, rather than the FlightOrderItem wrapper.
 */
internal object AsTripflexAncillaryShopItemFragmentsReader : Function1<n_2,
    AncillaryShopItemTripFlex> {
  public override operator fun invoke(reader: n_2): AncillaryShopItemTripFlex =
      AncillaryShopItemTripFlex.invoke(reader)
}
