package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Takes a ListItemReader, not a ResponseReader, and hands AncillariesShopReader to readObject.
 */
internal object AncillariesShopListItemReader : Function1<ListItemReader, FlightOrderItem.AncillariesShop> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.AncillariesShop =
      reader.readObject<FlightOrderItem.AncillariesShop>(AncillariesShopReader)
}
