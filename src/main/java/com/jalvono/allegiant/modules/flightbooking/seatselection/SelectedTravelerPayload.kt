/*
 * Bundles a scroll position, a traveler's current seat, a seat section and a blue-bar flag; every
 * field has a default.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.modules.flightbooking.models.Seat

data class SelectedTravelerPayload(
    val scrollToPosition: Int = 0,
    val currentlySelectedSeat: Seat? = null,
    val seatSection: String? = "",
    val shouldShowBlueBar: Boolean = false
)
