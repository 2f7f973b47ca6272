package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

/**
 * FlightOption arrival time sort key function.
 * Defines a sort key function for FlightOption instances based on its arrivalTime field.
 */
internal object FlightOptionArrivalTimeKey : (FlightOption) -> Comparable<*> {
    /**
     * Orders by the natural ordering of arrivalTime's own type; the value is returned as-is.
     */
    override fun invoke(flightOption: FlightOption): Comparable<*> {
        return flightOption.flight.arrivalTime
    }
}
