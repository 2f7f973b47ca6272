package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.NameBindingModel_

internal class TravelersCarouselBuilder(private val carouselKey: String,
                               private val fragment: SeatMapFragment,
                               private val nameKey: String) : (EpoxyController) -> Unit {
    private var payloadObserver: TravelerPayloadObserver? = null

    override fun invoke(thisWithModels: EpoxyController) {
        CarouselModel_()
            .id(carouselKey)
            .numViewsToShowOnScreen(1.0f)
            .models(fragment.flightBookingViewModel.flightBookingState.value.travelers.orEmpty().map { traveler ->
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
        // The observer from the previous bind is replaced. It is tied to the view lifecycle, so it is
        // removed when the view is destroyed.
        payloadObserver?.let { fragment.seatMapViewModel.selectedTravelerPayload.removeObserver(it) }
        val observer = TravelerPayloadObserver(holder, fragment)
        payloadObserver = observer
        fragment.seatMapViewModel.selectedTravelerPayload.observe(fragment.viewLifecycleOwner,
                observer)
    }

    // Consumes every touch so the carousel cannot be scrolled by the user
    private fun onCarouselTouch(view: View, event: MotionEvent) = true

}
