package com.jalvono.allegiant.fragment

import graphql.ResponseReader

/**
 * Function object that reads a Seatmap fragment by delegating to Seatmap.invoke.
 */
internal object FlightOrderItemSeatmapFragmentsInvokeSeatmap : Function1<ResponseReader, Seatmap> {
    override fun invoke(reader: ResponseReader) = Seatmap.invoke(reader)
}
