/*
 * Turns a ResponseReader into the AncillaryShopItem fragment by delegating to
 * AncillaryShopItem.invoke, returning the top-level fragment type rather than a FlightOrderItem
 * nested type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAncillaryShopItemFragmentsReader : Function1<ResponseReader, AncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): AncillaryShopItem =
      AncillaryShopItem.invoke(reader)
}
