/*
 * Function1 adapter that reads FlightOrderItem.Seatmap from a ResponseReader by forwarding to
 * Seatmap.invoke and returning its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeatmapReader : Function1<ResponseReader, FlightOrderItem.Seatmap> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.Seatmap =
      FlightOrderItem.Seatmap.invoke(reader)
}
