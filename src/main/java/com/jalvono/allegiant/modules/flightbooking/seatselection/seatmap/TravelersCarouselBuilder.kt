package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.NameBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState

internal class TravelersCarouselBuilder(private val carouselKey: String,
                               private val fragment: SeatMapFragment,
                               private val nameKey: String) : (EpoxyController) -> Unit {
    override fun invoke(thisWithModels: EpoxyController) {
        CarouselModel_()
            .id(carouselKey)
            .numViewsToShowOnScreen(1.0f)
            .models((fragment.flightBookingViewModel.flightBookingState.value as FlightBookingState).travelers.orEmpty().map { traveler ->
                NameBindingModel_()
                    .id(nameKey, traveler.id)
                    .travelerName(traveler.getTravelerNumberFirstNameLastInitial())
            })
            .onBind(::bindCarouselItem)
            .addTo(thisWithModels)
    }

    fun bindCarouselItem(model: CarouselModel_, holder: Carousel, position: Int) {
        holder.scrollToPosition(fragment.seatMapViewModel.selectedTravelerIndex)
        holder.setOnTouchListener(::onCarouselTouch)
        // A new observer is added on every bind. It is tied to the view lifecycle, so it is
        // removed when the view is destroyed.
        fragment.seatMapViewModel.selectedTravelerPayload.observe(fragment.viewLifecycleOwner,
                TravelerPayloadObserver(holder, fragment))
    }

    // Consumes every touch so the carousel cannot be scrolled by the user
    private fun onCarouselTouch(view: View, event: MotionEvent) = true

}
