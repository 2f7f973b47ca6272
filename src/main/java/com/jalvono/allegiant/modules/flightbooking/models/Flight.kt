package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDateTime

/**
 * A flight of the booking models; id reads flightId.
 */
data class Flight(
    val flightId: String,
    val number: String,
    val origin: Airport,
    val destination: Airport,
    val departingTime: LocalDateTime,
    val arrivalTime: LocalDateTime,
    val isOvernight: Boolean?,
    val aircraft: Aircraft?,
    val operatedBy: String?,
    val providerId: String? = null
) {
    val id: String get() = flightId

    var arrivalStatus: String? = null
    var departureStaus: String? = null

    // Set while a bundle is chosen for this flight on the results pages.
    var selectedBundlePrice: String? = null
    var bundleTier: Int? = 0
    var selectedFlightID: String? = null
}
