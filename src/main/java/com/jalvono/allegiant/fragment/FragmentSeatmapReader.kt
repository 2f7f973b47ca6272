/*
 * Returns the top-level Seatmap type, not FlightOrderItemForFindOrder.Seatmap, by passing the
 * reader to Seatmap.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentSeatmapReader : Function1<ResponseReader, Seatmap> {
  final override fun invoke(reader: ResponseReader): Seatmap = Seatmap.invoke(reader)
}
