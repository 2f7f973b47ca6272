package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection

// Matches selections on the given flight that are not in the new selection list.
class SeatSelectionFilter(
    private val flightId: String,
    private val seatSelections: List<SeatSelection>?,
    ) : (SeatSelection) -> Boolean {
        override fun invoke(it: SeatSelection): Boolean {
            // A null new list matches nothing. Keeping a selection relies on equality, not
            // identity.
            return it.flightId == flightId && seatSelections != null && !seatSelections.contains(it)
        }
    }
