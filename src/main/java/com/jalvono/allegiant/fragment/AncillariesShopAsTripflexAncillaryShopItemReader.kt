/*
 * Wraps FlightOrderItem.AsTripflexAncillaryShopItem.invoke as a Function1 object, so the same
 * parsing step can be handed around as a value instead of called directly.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillariesShopAsTripflexAncillaryShopItemReader : Function1<ResponseReader,
    FlightOrderItem.AsTripflexAncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.AsTripflexAncillaryShopItem =
      FlightOrderItem.AsTripflexAncillaryShopItem.invoke(reader)
}
