/*
 * Builds the Seatmap.Fragments of FlightOrderItemForFindOrder as a ResponseFieldMapper, by passing
 * the reader to Seatmap.Fragments.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SeatmapFragmentsMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Seatmap.Fragments> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Seatmap.Fragments =
      FlightOrderItemForFindOrder.Seatmap.Fragments.invoke(responseReader)
}
