package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Produces the top-level AncillaryShopItem type, not a FlightOrderItem nested class.
 */
internal object AsAncillaryShopItemFragmentsReader : Function1<n_2, AncillaryShopItem> {
  public override operator fun invoke(reader: n_2): AncillaryShopItem =
      AncillaryShopItem.invoke(reader)
}
