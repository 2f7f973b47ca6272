package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * List form of SsrsShopReader: takes a ListItemReader and delegates through readObject.
 */
internal object SsrsShopListItemReader : Function1<ListItemReader, FlightOrderItem.SsrsShop> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.SsrsShop =
      reader.readObject<FlightOrderItem.SsrsShop>(SsrsShopReader)
}
