/*
 * Links a seat to a flight and traveler; the exit-row flag defaults to false, while journeyId and
 * travelerIds default to null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SeatSelection(
        val seatId: String,
        val flightId: String,
        val travelerId: String,
        val isExitRowSeat: Boolean = false,
        val journeyId: Int? = null,
        val travelerIds: List<Int>? = null
)
