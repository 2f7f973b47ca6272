/*
 * Gives SsrsShop.invoke a Function1 form, which SsrsShopListReader passes to readObject so that
 * each list item is parsed this way.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SsrsShopReader : Function1<ResponseReader, FlightOrderItemForFindOrder.SsrsShop> {
  final override fun invoke(reader: ResponseReader): FlightOrderItemForFindOrder.SsrsShop =
      FlightOrderItemForFindOrder.SsrsShop.invoke(reader)
}
