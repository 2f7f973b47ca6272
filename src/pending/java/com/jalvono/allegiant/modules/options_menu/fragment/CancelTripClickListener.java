/*
 * Routes a click to one of two static handlers on the cancel-trip fragment, passing the fragment
 * and the clicked view.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;

public final class CancelTripClickListener implements View.OnClickListener {
    public final int type;
    public final CancelTripFragment fragment;

    public CancelTripClickListener(CancelTripFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 selects the primary-button handler; every other value, negatives included, falls
        // through to the secondary one.
        switch (this.type) {
            case 0:
                CancelTripFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            default:
                CancelTripFragment.onSecondaryButtonClick(this.fragment, view);
                return;
        }
    }
}
