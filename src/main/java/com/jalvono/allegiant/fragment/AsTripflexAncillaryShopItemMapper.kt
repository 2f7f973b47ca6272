/*
 * Adapts FindOrder.AsTripflexAncillaryShopItem.invoke to the ResponseFieldMapper interface; map
 * forwards the reader unchanged, and AsTripflexAncillaryShopItemReader wraps the same call as a
 * function.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsTripflexAncillaryShopItemMapper : ResponseFieldMapper<FindOrder.AsTripflexAncillaryShopItem>
    {
  override fun map(responseReader: ResponseReader): FindOrder.AsTripflexAncillaryShopItem =
      FindOrder.AsTripflexAncillaryShopItem.invoke(responseReader)
}
