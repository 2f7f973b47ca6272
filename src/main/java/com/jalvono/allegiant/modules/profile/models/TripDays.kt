/*
 * Holds days until the next trip and days since the last one; both are mutable and either may be
 * null.
 */
package com.jalvono.allegiant.modules.profile.models

data class TripDays(
    var daysUntilNextTrip: Int?,
    var daysSinceLastTrip: Int?
)
