package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * List form of SsrsShopReader: takes m_2 and delegates through c.
 */
internal object SsrsShopListItemReader : Function1<ListItemReader, FlightOrderItem.SsrsShop> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.SsrsShop =
      reader.readObject<FlightOrderItem.SsrsShop>(SsrsShopReader)
}
