/*
 * Reads one list element as a nested object and builds each FindOrder.AncillaryShop from it
 * through AncillaryShopResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object AncillaryShopListItemReader : Function1<ListItemReader, FindOrder.AncillaryShop> {
  override fun invoke(reader: ListItemReader): FindOrder.AncillaryShop =
      reader.readObject(AncillaryShopResponseReader)
}
