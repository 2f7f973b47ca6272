/*
 * Pairs a traveler with optional seats for the departing and returning flights and the original
 * seat for each leg, plus an index string; all except the traveler default to null.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.modules.flightbooking.models.Seat
import com.jalvono.allegiant.modules.flightbooking.models.Traveler

data class TravelerSeatSelectionViewData(
    val traveler: Traveler,
    val departingFlightSeat: Seat? = null,
    val returningFlightSeat: Seat? = null,
    val selectedTravelerIndex: String? = null,
    val departingOriginalFlightSeat: Seat? = null,
    val returningOriginalFlightSeat: Seat? = null
)
