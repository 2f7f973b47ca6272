/*
 * Function object that builds a FindOrder.AsTripflexAncillaryShopItem from a ResponseReader by
 * delegating to its invoke, mirroring AsTripflexAncillaryShopItemMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTripflexAncillaryShopItemReader : Function1<ResponseReader,
    FindOrder.AsTripflexAncillaryShopItem> {
  override fun invoke(reader: ResponseReader): FindOrder.AsTripflexAncillaryShopItem =
      FindOrder.AsTripflexAncillaryShopItem.invoke(reader)
}
