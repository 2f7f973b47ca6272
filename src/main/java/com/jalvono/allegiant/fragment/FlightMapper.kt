/*
 * Builds a FlightOrderItemForFindOrder.Flight as a ResponseFieldMapper, with map handing the same
 * reader to Flight.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlightMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Flight> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Flight =
      FlightOrderItemForFindOrder.Flight.invoke(responseReader)
}
