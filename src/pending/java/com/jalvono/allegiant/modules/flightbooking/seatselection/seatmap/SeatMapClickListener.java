/*
 * Forwards clicks to a static SeatMapFragment handler, passing the stored fragment and the clicked
 * View.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import android.view.View;

/**
 * Click listener that forwards to one of two {@link SeatMapFragment} handlers, chosen by {@code action}.
 */
public final class SeatMapClickListener implements View.OnClickListener {
    public final int action;
    public final SeatMapFragment fragment;

    public SeatMapClickListener(SeatMapFragment seatMapFragment, int i) {
        this.action = i;
        this.fragment = seatMapFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                SeatMapFragment.onSeatMapClick(this.fragment, view);
                break;
            // Action 0 picks onSeatMapClick; any other integer picks onSeatMapAlternateClick, so
            // an unexpected code still runs a handler.
            default:
                SeatMapFragment.onSeatMapAlternateClick(this.fragment, view);
                break;
        }
    }
}
