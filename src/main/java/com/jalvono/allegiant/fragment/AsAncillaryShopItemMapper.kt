/*
 * Adapts FindOrder.AsAncillaryShopItem.invoke to the ResponseFieldMapper interface; map forwards
 * the reader unchanged, and the class keeps no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAncillaryShopItemMapper : ResponseFieldMapper<FindOrder.AsAncillaryShopItem> {
  override fun map(responseReader: ResponseReader): FindOrder.AsAncillaryShopItem =
      FindOrder.AsAncillaryShopItem.invoke(responseReader)
}
