/*
 * Routes clicks to one of seven static TravelAlertFragment handlers, so a single listener class
 * can serve several views. The int chosen at construction picks the handler, and the fragment is
 * passed along with the clicked view.
 */
package com.jalvono.allegiant.modules.travelalert;

import android.view.View;

public final class TravelAlertClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener instance always calls the same handler.
     */
    public final int which;
    public final TravelAlertFragment fragment;

    public TravelAlertClickListener(TravelAlertFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 each map to their own handler; any other value, such as 6 or -1, falls
        // through to onNestedSecondaryClick.
        switch (this.which) {
            case 0:
                TravelAlertFragment.onCloseIconClick(this.fragment, view);
                return;
            case 1:
                TravelAlertFragment.onCancelMyTravelClick(this.fragment, view);
                return;
            case 2:
                TravelAlertFragment.onNoChangesToTravelClick(this.fragment, view);
                return;
            case 3:
                TravelAlertFragment.onPrimaryViewClick(this.fragment, view);
                return;
            case 4:
                TravelAlertFragment.onSecondaryViewClick(this.fragment, view);
                return;
            case 5:
                TravelAlertFragment.onNestedPrimaryClick(this.fragment, view);
                return;
            default:
                TravelAlertFragment.onNestedSecondaryClick(this.fragment, view);
                return;
        }
    }
}
