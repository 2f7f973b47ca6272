/*
 * Maps a ResponseReader to FlightOrderItemForFindOrder.Price by calling Price.invoke, and the
 * class holds no state.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PriceMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Price> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Price =
      FlightOrderItemForFindOrder.Price.invoke(responseReader)
}
