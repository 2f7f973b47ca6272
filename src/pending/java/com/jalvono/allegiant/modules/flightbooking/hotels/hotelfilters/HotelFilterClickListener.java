/*
 * Forwards a click on a filter row to one of four static HotelFilterInnerItemAdapter handlers,
 * chosen by the action code, and passes the adapter, the row position and the clicked view.
 * Position and action are fixed at construction, so each listener instance serves one row and one
 * kind of control.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters;

import android.view.View;

public final class HotelFilterClickListener implements View.OnClickListener {
    public final int action;
    public final HotelFilterInnerItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HotelFilterInnerItemAdapter.onCheckBoxClick(adapter, position, view);
                return;
            case 1:
                HotelFilterInnerItemAdapter.onCheckBoxTextClick(adapter, position, view);
                return;
            case 2:
                HotelFilterInnerItemAdapter.onRadioButtonClick(adapter, position, view);
                return;

            // Codes 0 to 2 are matched explicitly, and any other value reaches the radio-button
            // text handler.
            default:
                HotelFilterInnerItemAdapter.onRadioButtonTextClick(adapter, position, view);
        }
    }

    public HotelFilterClickListener(HotelFilterInnerItemAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
