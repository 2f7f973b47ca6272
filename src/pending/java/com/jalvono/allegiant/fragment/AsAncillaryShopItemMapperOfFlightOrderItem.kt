/*
 * Exposes FlightOrderItem.AsAncillaryShopItem through ResponseFieldMapper; it calls the same
 * invoke as AncillariesShopAsAncillaryShopItemReader, only via map rather than a Function1.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AsAncillaryShopItemMapper : ResponseFieldMapper<FlightOrderItem.AsAncillaryShopItem> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AsAncillaryShopItem =
      FlightOrderItem.AsAncillaryShopItem.invoke(responseReader)
}
