/*
 * Wraps Seatmap.invoke as a function value that turns a ResponseReader into a Seatmap.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOrderItemSeatmapFragmentsInvokeSeatmap : Function1<ResponseReader, Seatmap> {
    override fun invoke(reader: ResponseReader) = Seatmap.invoke(reader)
}
