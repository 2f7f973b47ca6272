/*
 * Reads one SsrsShop list element: the ListItemReader reads an object, and SsrsShopReader turns
 * that object's reader into the SsrsShop.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SsrsShopListReader : Function1<ListItemReader, FlightOrderItemForFindOrder.SsrsShop> {
  final override fun invoke(reader: ListItemReader): FlightOrderItemForFindOrder.SsrsShop =
      reader.readObject(SsrsShopReader)
}
