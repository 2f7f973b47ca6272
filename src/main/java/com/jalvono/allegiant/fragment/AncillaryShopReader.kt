/*
 * Exposes Order.AncillaryShop.invoke as a Function1 object that can be passed as a reader lambda.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopReader : Function1<ResponseReader, Order.AncillaryShop> {
  public override operator fun invoke(reader: ResponseReader): Order.AncillaryShop =
      Order.AncillaryShop.invoke(reader)
}
