/*
 * Immutable value pairing the source and destination city names with a round-trip flag.
 */
package com.jalvono.allegiant.modules.profile.trips.models

data class UpcomingTripsInfo(
    val sourceCityName: String,
    val destinationCityName: String,
    val isRoundTrip: Boolean
)
