/*
 * Deferred action that, when run, hands its fixed seat to the fragment's seat-map view model to be
 * selected.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.models.Seat

internal class ActuallySelectSeatAction (private val fragment: SeatMapFragment,
                                private val seat: Seat) : () -> Unit {
    override fun invoke() {
        fragment.seatMapViewModel.actuallySelectSeat(seat)
    }
}
