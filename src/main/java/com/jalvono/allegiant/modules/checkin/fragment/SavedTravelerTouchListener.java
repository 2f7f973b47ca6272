/*
 * Forwards a touch on a view to the saved-traveler fragment's KTN or redress icon handler, picked
 * by the constructor's mode.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class SavedTravelerTouchListener implements View.OnTouchListener {
    // 0 handles the KTN icon, any other value the redress icon
    public final int mode;
    public final SavedTravelerFragment fragment;

    public SavedTravelerTouchListener(SavedTravelerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                // The handler's boolean is returned unchanged, so the handler decides whether the
                // touch event counts as consumed.
                return this.fragment.onKtnIconTouch(v, event);
            default:
                return this.fragment.onRedressIconTouch(v, event);
        }
    }
}
