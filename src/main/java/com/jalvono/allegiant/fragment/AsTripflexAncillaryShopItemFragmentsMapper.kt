/*
 * Adapts FindOrder.AsTripflexAncillaryShopItem.Fragments.invoke to the ResponseFieldMapper
 * interface, mapping that item's fragments from a ResponseReader; the class holds no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsTripflexAncillaryShopItemFragmentsMapper :
    ResponseFieldMapper<FindOrder.AsTripflexAncillaryShopItem.Fragments> {
  override fun map(responseReader: ResponseReader): FindOrder.AsTripflexAncillaryShopItem.Fragments =
      FindOrder.AsTripflexAncillaryShopItem.Fragments.invoke(responseReader)
}
