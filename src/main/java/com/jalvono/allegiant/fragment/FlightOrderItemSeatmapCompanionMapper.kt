/*
 * Lets Apollo read a FlightOrderItem.Seatmap from a ResponseReader by handing the reader straight
 * to FlightOrderItem.Seatmap.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemSeatmapCompanionMapper : ResponseFieldMapper<FlightOrderItem.Seatmap>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Seatmap.invoke(responseReader)
}
