/*
 * Adapts FlightOrderItem.AsTripflexAncillaryShopItem.Fragments.invoke to the ResponseFieldMapper
 * interface through one shared, stateless object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragments of the Tripflex item; result type differs from AsTripflexAncillaryShopItemMapper's.
 */
public object AsTripflexAncillaryShopItemFragmentsMapper :
    ResponseFieldMapper<FlightOrderItem.AsTripflexAncillaryShopItem.Fragments> {
  /**
   * The reading rules live in Fragments.invoke, so a change there also changes what this returns.
   */
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AsTripflexAncillaryShopItem.Fragments =
      FlightOrderItem.AsTripflexAncillaryShopItem.Fragments.invoke(responseReader)
}
