/*
 * ResponseFieldMapper for Order.AsAncillaryShopItem.Fragments; map forwards the reader unchanged
 * to Order.AsAncillaryShopItem.Fragments.invoke and returns that result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AsAncillaryShopItemFragmentsMapper : ResponseFieldMapper<Order.AsAncillaryShopItem.Fragments> {
  public override fun map(responseReader: ResponseReader): Order.AsAncillaryShopItem.Fragments =
      Order.AsAncillaryShopItem.Fragments.invoke(responseReader)
}
