package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the FlightOrderItem.Seatmap companion invoke to the ResponseFieldMapper interface.
 */
class FlightOrderItemSeatmapCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Seatmap.invoke(responseReader)
}
