/*
 * ResponseFieldMapper for Order.AncillaryShop; it calls the same Order.AncillaryShop.invoke as
 * AncillaryShopReader, so both entry points parse identically.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AncillaryShopMapper : ResponseFieldMapper<Order.AncillaryShop> {
  public override fun map(responseReader: ResponseReader): Order.AncillaryShop =
      Order.AncillaryShop.invoke(responseReader)
}
