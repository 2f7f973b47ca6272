/*
 * Ties one seat to the fragment. Invoking it passes that seat to the view model's
 * actuallySelectSeat.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.models.Seat

class SeatMapFragmentOnViewCreated4SelectSeatAction(private val fragment: SeatMapFragment, private val seat: Seat) : () -> Unit {
    override fun invoke() {
        fragment.seatMapViewModel.actuallySelectSeat(seat)
    }
}
