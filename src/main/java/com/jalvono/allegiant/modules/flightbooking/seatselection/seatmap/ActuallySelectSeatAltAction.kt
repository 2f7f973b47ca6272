/*
 * Has the same effect as ActuallySelectSeatAction: when invoked, it passes its fixed seat to
 * actuallySelectSeat on the fragment's view model.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.models.Seat

internal class ActuallySelectSeatAltAction (private val fragment: SeatMapFragment,
                                        private val seat: Seat) : () -> Unit {
    override fun invoke() {
        fragment.seatMapViewModel.actuallySelectSeat(seat)
    }
}
