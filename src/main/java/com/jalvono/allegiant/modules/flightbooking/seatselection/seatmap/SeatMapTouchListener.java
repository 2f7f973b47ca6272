package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import android.view.MotionEvent;
import android.view.View;

/**
 * @see TravelersCarouselBuilder#onCarouselTouch
 */
public final class SeatMapTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Every touch is consumed, as in the carousel builder, so the user cannot scroll it.
        return true;
    }
}
