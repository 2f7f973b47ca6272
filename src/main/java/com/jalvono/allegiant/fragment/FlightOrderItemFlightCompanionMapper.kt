/*
 * Lets Apollo read a FlightOrderItem.Flight from a ResponseReader by handing the reader straight
 * to FlightOrderItem.Flight.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOrderItemFlightCompanionMapper : ResponseFieldMapper<FlightOrderItem.Flight>  {
    override fun map(responseReader: ResponseReader) = FlightOrderItem.Flight.invoke(responseReader)
}
