/*
 * Applies each selected-traveler update: it scrolls the carousel to the payload's position, then
 * copies the blue-bar flag, selected seat and section onto the fragment's binding.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.Observer
import com.airbnb.epoxy.Carousel
import com.jalvono.allegiant.modules.flightbooking.seatselection.SelectedTravelerPayload

internal class TravelerPayloadObserver(private val holder: Carousel,
                              private val fragment: SeatMapFragment) : Observer<SelectedTravelerPayload> {
    override fun onChanged(payload: SelectedTravelerPayload) {
        // This scroll is animated, while the bind step in TravelersCarouselBuilder jumps to the
        // position without animation.
        holder.smoothScrollToPosition(payload.scrollToPosition)

        fragment.binding.shouldShowBlueBar = payload.shouldShowBlueBar
        fragment.binding.seat = payload.currentlySelectedSeat
        fragment.binding.seatSection = payload.seatSection
    }
}
