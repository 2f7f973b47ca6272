/*
 * Applies a traveler-selection payload to the fragment's screen. It scrolls the carousel to the
 * payload's position, sets whether the blue bar shows, and binds the current seat and its section.
 * The section is bound after passing through getDisplaySeatType.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.airbnb.epoxy.Carousel
import com.jalvono.allegiant.modules.flightbooking.seatselection.SelectedTravelerPayload

class SeatMapFragmentTravelerPayloadObserver(private val view: Carousel,
                                             private val fragment: SeatMapFragment) : Observer<SelectedTravelerPayload> {

    override fun onChanged(payload: SelectedTravelerPayload) {
        view.smoothScrollToPosition(payload.scrollToPosition)
        fragment.binding.shouldShowBlueBar = payload.shouldShowBlueBar
        fragment.binding.seat = payload.currentlySelectedSeat
        fragment.binding.seatSection = getDisplaySeatType(payload.seatSection)
    }
}
