/*
 * Mapper counterpart of AncillariesShopAsTripflexAncillaryShopItemReader: both forward a
 * ResponseReader to FlightOrderItem.AsTripflexAncillaryShopItem.invoke, this one through the
 * ResponseFieldMapper map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AsTripflexAncillaryShopItemMapper :
    ResponseFieldMapper<FlightOrderItem.AsTripflexAncillaryShopItem> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AsTripflexAncillaryShopItem =
      FlightOrderItem.AsTripflexAncillaryShopItem.invoke(responseReader)
}
