/*
 * Immutable value holding one flight of an order: its number, airports, local and UTC departure
 * dates, and status flags.
 */
package com.jalvono.allegiant.modules.profile.trips.models

import com.jalvono.allegiant.modules.flightbooking.models.Airport
import org.threeten.bp.LocalDate

/**
 * Every flag, date and status is nullable, so readers must handle null separately from false.
 */
data class OrderFlight(
    val id: String,
    val number: String,
    val origin: Airport,
    val destination: Airport,
    val flightStatus: FlightStatus?,
    val departureDate: LocalDate?,
    val utcDepartureDate: LocalDate?,
    val canceled: Boolean?,
    val reaccom: Boolean?,
    val isInternational: Boolean?,
    val checkinCompleted: Boolean?,
    val isFlightFlown: Boolean?
)
