package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Adapts the FlightOrderItem.Flight.Fragments companion invoke to the ResponseFieldMapper
 * interface.
 */
class FlightOrderItemFlightFragmentsCompanionMapper : ResponseFieldMapper  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Flight.Fragments.invoke(responseReader)
}
