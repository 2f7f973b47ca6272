/*
 * Function1 form of Order.AsAncillaryShopItem.invoke, the same parse that
 * AsAncillaryShopItemMapper performs.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAncillaryShopItemReader : Function1<ResponseReader, Order.AsAncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): Order.AsAncillaryShopItem =
      Order.AsAncillaryShopItem.invoke(reader)
}
