package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Builds the top-level AncillaryShopItemTripFlex type, which is separate from Order's nested
 * tripflex item.
 */
internal object AncillaryShopItemTripFlexReader : Function1<n_2,
    AncillaryShopItemTripFlex> {
  public override operator fun invoke(reader: n_2): AncillaryShopItemTripFlex =
      AncillaryShopItemTripFlex.invoke(reader)
}
