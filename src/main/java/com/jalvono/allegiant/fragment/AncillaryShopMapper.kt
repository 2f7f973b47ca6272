/*
 * Adapts FindOrder.AncillaryShop.invoke to Apollo's ResponseFieldMapper interface; the class holds
 * no state, and map only forwards the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AncillaryShopMapper : ResponseFieldMapper<FindOrder.AncillaryShop> {
  override fun map(responseReader: ResponseReader): FindOrder.AncillaryShop =
      FindOrder.AncillaryShop.invoke(responseReader)
}
