/*
 * ResponseFieldMapper for Order.AsTripflexAncillaryShopItem.Fragments; map does no reading of its
 * own and forwards the reader to Order.AsTripflexAncillaryShopItem.Fragments.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AsTripflexAncillaryShopItemFragmentsMapper :
    ResponseFieldMapper<Order.AsTripflexAncillaryShopItem.Fragments> {
  public override fun map(responseReader: ResponseReader):
      Order.AsTripflexAncillaryShopItem.Fragments = Order.AsTripflexAncillaryShopItem.Fragments.invoke(responseReader)
}
