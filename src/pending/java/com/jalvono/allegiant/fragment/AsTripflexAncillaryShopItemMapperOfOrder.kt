/*
 * Adapts Order.AsTripflexAncillaryShopItem.invoke to the ResponseFieldMapper interface for the
 * Order-level Tripflex item.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state. All field handling lives in Order.AsTripflexAncillaryShopItem.invoke.
 */
public class AsTripflexAncillaryShopItemMapper : ResponseFieldMapper<Order.AsTripflexAncillaryShopItem> {
  /**
   * Each call returns whatever invoke builds from the reader it is given.
   */
  public override fun map(responseReader: ResponseReader): Order.AsTripflexAncillaryShopItem =
      Order.AsTripflexAncillaryShopItem.invoke(responseReader)
}
