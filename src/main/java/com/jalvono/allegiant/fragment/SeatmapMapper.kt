/*
 * Produces FlightOrderItemForFindOrder.Seatmap as a stateless ResponseFieldMapper, with map
 * handing the given reader to Seatmap.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SeatmapMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Seatmap> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Seatmap =
      FlightOrderItemForFindOrder.Seatmap.invoke(responseReader)
}
