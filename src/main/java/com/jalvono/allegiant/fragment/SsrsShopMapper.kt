/*
 * Builds FlightOrderItemForFindOrder.SsrsShop from a ResponseReader by calling SsrsShop.invoke,
 * and the mapper holds no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SsrsShopMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.SsrsShop> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.SsrsShop =
      FlightOrderItemForFindOrder.SsrsShop.invoke(responseReader)
}
