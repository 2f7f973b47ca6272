/*
 * Function-object counterpart of AsAncillaryShopItemMapper: both delegate to
 * FindOrder.AsAncillaryShopItem.invoke, and this one serves callers that take a plain function.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsAncillaryShopItemReader : Function1<ResponseReader, FindOrder.AsAncillaryShopItem> {
  override fun invoke(reader: ResponseReader): FindOrder.AsAncillaryShopItem =
      FindOrder.AsAncillaryShopItem.invoke(reader)
}
