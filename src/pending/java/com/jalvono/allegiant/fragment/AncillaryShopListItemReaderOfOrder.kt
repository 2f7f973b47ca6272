package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Takes m_2 rather than n_2. Elements go through AncillaryShopReader, so single and list parsing
 * agree.
 */
internal object AncillaryShopListItemReader : Function1<ListItemReader, Order.AncillaryShop> {
  public override operator fun invoke(reader: ListItemReader): Order.AncillaryShop =
      reader.readObject<Order.AncillaryShop>(AncillaryShopReader)
}
