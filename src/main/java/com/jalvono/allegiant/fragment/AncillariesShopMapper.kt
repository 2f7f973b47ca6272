/*
 * Exposes FlightOrderItem.AncillariesShop parsing through Apollo's ResponseFieldMapper interface;
 * map reads nothing itself and returns whatever AncillariesShop.invoke builds from the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AncillariesShopMapper : ResponseFieldMapper<FlightOrderItem.AncillariesShop> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AncillariesShop =
      FlightOrderItem.AncillariesShop.invoke(responseReader)
}
