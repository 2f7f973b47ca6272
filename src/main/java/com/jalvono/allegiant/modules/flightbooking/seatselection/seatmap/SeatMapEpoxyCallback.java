/*
 * Epoxy bind callback that hands each bound carousel to TravelersCarouselBuilder.bindCarouselItem
 * for the stored SeatMapFragment.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;

/**
 * @see TravelersCarouselBuilder#bindCarouselItem
 */
public final class SeatMapEpoxyCallback implements OnModelBoundListener {
    public final SeatMapFragment fragment;

    public SeatMapEpoxyCallback(SeatMapFragment seatMapFragment) {
        this.fragment = seatMapFragment;
    }

    @Override
    public final void onModelBound(EpoxyModel model, Object boundObject, int position) {
        // A new builder is made on every bind. The casts throw ClassCastException if the listener
        // is attached to a model that is not a CarouselModel_ bound to a Carousel.
        new TravelersCarouselBuilder("", this.fragment, "").bindCarouselItem((CarouselModel_) model, (Carousel) boundObject, position);
    }
}
