package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

/**
 * FlightOption departing time sort key function.
 * Defines a sort key function for FlightOption instances based on its departingTime field.
 */
internal object FlightOptionDepartingTimeKey : (FlightOption) -> Comparable<*> {
    /**
     * Orders by the natural ordering of departingTime's own type; the value is returned as-is.
     */
    override fun invoke(flightOption: FlightOption): Comparable<*> {
        return flightOption.flight.departingTime
    }
}
