package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Takes m_2, not n_2, and hands AncillariesShopReader to c.
 */
internal object AncillariesShopListItemReader : Function1<ListItemReader, FlightOrderItem.AncillariesShop> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.AncillariesShop =
      reader.readObject<FlightOrderItem.AncillariesShop>(AncillariesShopReader)
}
