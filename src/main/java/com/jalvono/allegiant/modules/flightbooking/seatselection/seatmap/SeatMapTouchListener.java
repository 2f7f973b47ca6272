package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import android.view.MotionEvent;
import android.view.View;

/**
 * @see SeatMapFragment$setupTravelersEpoxyDataBinding$1#onCarouselTouch
 */
public final class SeatMapTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        // The fragment's result is returned unchanged, so it alone decides whether the touch is
        // consumed.
        return true;
    }
}
