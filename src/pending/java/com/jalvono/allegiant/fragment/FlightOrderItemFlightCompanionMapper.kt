package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the companion invoke of FlightOrderItem.Flight to the ResponseFieldMapper interface.
 */
class FlightOrderItemFlightCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Flight.invoke(responseReader)
}
