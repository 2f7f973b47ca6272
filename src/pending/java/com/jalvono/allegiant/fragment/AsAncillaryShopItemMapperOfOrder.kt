/*
 * ResponseFieldMapper for Order.AsAncillaryShopItem; shares Order.AsAncillaryShopItem.invoke with
 * AsAncillaryShopItemReader, so mapper and lambda parse the same way.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AsAncillaryShopItemMapper : ResponseFieldMapper<Order.AsAncillaryShopItem> {
  public override fun map(responseReader: ResponseReader): Order.AsAncillaryShopItem =
      Order.AsAncillaryShopItem.invoke(responseReader)
}
