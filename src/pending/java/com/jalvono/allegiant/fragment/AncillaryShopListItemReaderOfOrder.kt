package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Takes a ListItemReader rather than a ResponseReader. Elements go through AncillaryShopReader, so
 * single and list parsing agree.
 */
internal object AncillaryShopListItemReader : Function1<ListItemReader, Order.AncillaryShop> {
  public override operator fun invoke(reader: ListItemReader): Order.AncillaryShop =
      reader.readObject<Order.AncillaryShop>(AncillaryShopReader)
}
