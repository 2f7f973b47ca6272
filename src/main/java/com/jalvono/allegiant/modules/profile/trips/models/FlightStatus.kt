/*
 * Data class pairing an id with nullable arrival and departure FlightStatusInfo.
 */
package com.jalvono.allegiant.modules.profile.trips.models

data class FlightStatus(
    val id: String?,
    val arrival: FlightStatusInfo?,
    val departure: FlightStatusInfo?
)
