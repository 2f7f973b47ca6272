/*
 * Reads FlightOrderItemForFindOrder.Seatmap, unlike FragmentSeatmapReader, which yields the
 * top-level Seatmap type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeatmapReader : Function1<ResponseReader, FlightOrderItemForFindOrder.Seatmap> {
  final override fun invoke(reader: ResponseReader): FlightOrderItemForFindOrder.Seatmap =
      FlightOrderItemForFindOrder.Seatmap.invoke(reader)
}
