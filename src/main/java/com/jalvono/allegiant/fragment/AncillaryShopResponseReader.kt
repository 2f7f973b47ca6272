/*
 * Function object that parses a FindOrder.AncillaryShop from a ResponseReader;
 * AncillaryShopListItemReader uses it for each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopResponseReader : Function1<ResponseReader, FindOrder.AncillaryShop> {
  override fun invoke(reader: ResponseReader): FindOrder.AncillaryShop =
      FindOrder.AncillaryShop.invoke(reader)
}
