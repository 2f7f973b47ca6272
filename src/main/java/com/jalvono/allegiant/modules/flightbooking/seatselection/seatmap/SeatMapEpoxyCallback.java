package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.W_2;
import com.airbnb.epoxy.f_2;
import com.airbnb.epoxy.h_2;

/**
 * @see SeatMapFragment$setupTravelersEpoxyDataBinding$1#bindCarouselItem
 */
public final class SeatMapEpoxyCallback implements W_2 {
    public final SeatMapFragment fragment;

    public SeatMapEpoxyCallback(SeatMapFragment seatMapFragment) {
        this.fragment = seatMapFragment;
    }

    @Override
    public final void d(D_2 visibilityModelBuilder, Object obj, int i) {
        // Both casts are unchecked; arguments of other types throw ClassCastException before the
        // fragment is called. The position passes through unchanged.
        SeatMapFragment$setupTravelersEpoxyDataBinding$1.bindCarouselItem(this.fragment, (h_2) visibilityModelBuilder, (f_2) obj, i);
    }
}
