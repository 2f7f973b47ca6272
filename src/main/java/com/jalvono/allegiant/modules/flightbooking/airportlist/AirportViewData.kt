/*
 * Row model for the airport list. Header rows carry the index letter and set hasTopMargin to true.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation

data class AirportViewData(
    val airport: FlightLocation,
    val airportName: String,
    val indexCharacter: String = "",
    val hasTopMargin: Boolean = false
)
