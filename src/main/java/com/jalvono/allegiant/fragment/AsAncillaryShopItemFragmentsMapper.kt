/*
 * Adapts FindOrder.AsAncillaryShopItem.Fragments.invoke to the ResponseFieldMapper interface,
 * mapping that item's fragments from a ResponseReader; the class holds no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsAncillaryShopItemFragmentsMapper :
    ResponseFieldMapper<FindOrder.AsAncillaryShopItem.Fragments> {
  override fun map(responseReader: ResponseReader): FindOrder.AsAncillaryShopItem.Fragments =
      FindOrder.AsAncillaryShopItem.Fragments.invoke(responseReader)
}
