/*
 * One click listener is shared by five classes: the stored ClickTarget and the clicked view go to
 * one of six static handlers, picked by kind. Kinds 0 to 3 reach CarsVendorAdapter, KtnFragment
 * and the two custom dialog fragments. Kind 4 reaches the first handler of GenericDialogFragment,
 * and every other value reaches its second handler.
 */
package com.jalvono.allegiant.modules.flightbooking.cars;

import android.view.View;

import com.jalvono.allegiant.modules.options_menu.fragment.KtnFragment;
import com.jalvono.allegiant.util.GenericCustomDialogFragment;
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment;
import com.jalvono.allegiant.util.GenericDialogFragment;

import ui.ClickTarget;

public final class CarsClickListener implements View.OnClickListener {
    // Selects which class's click handler is called.
    public final int kind;
    public final ClickTarget target;

    public CarsClickListener(ClickTarget clickTarget, int kind) {
        this.kind = kind;
        this.target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CarsVendorAdapter.onVendorHeaderClick(this.target, view);
                return;
            case 1:
                KtnFragment.onKtnDialogClick(this.target, view);
                return;
            case 2:
                GenericCustomDialogFragment.onViewCreatedClick(this.target, view);
                return;
            case 3:
                GenericCustomStringDialogFragment.onCloseClick(this.target, view);
                return;
            case 4:
                GenericDialogFragment.onViewCreatedFirstClick(this.target, view);
                return;
            // Any kind above 4 or below 0 lands here, so an unlisted kind still calls
            // onViewCreatedSecondClick rather than failing.
            default:
                GenericDialogFragment.onViewCreatedSecondClick(this.target, view);
                return;
        }
    }
}
