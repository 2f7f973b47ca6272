package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Exposes AsAncillaryShopItem parsing as a plain function value for passing around.
 */
internal object AncillariesShopAsAncillaryShopItemReader :
    Function1<n_2, FlightOrderItem.AsAncillaryShopItem> {
  public override operator fun invoke(reader: n_2): FlightOrderItem.AsAncillaryShopItem =
      FlightOrderItem.AsAncillaryShopItem.invoke(reader)
}
