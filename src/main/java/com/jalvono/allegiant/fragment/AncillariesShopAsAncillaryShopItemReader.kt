/*
 * Adapts a ResponseReader into a FlightOrderItem.AsAncillaryShopItem by passing it unchanged to
 * that type's invoke, with no extra reading.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillariesShopAsAncillaryShopItemReader :
    Function1<ResponseReader, FlightOrderItem.AsAncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.AsAncillaryShopItem =
      FlightOrderItem.AsAncillaryShopItem.invoke(reader)
}
