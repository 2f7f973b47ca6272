/*
 * Forwards a click, with a stored index, either to a cancel-trip fragment or to the click listener
 * of a cancel-trip Epoxy controller, chosen by the type code.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;

public final class CancelTripEpoxyClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int index;

    public CancelTripEpoxyClickListener(int index, int type, Object target) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a CancelTripFragment target and any other value a
        // CancelTripEpoxyController, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((CancelTripFragment) this.target).onClick(this.index);
                return;
            default:
                ((CancelTripEpoxyController) this.target).getOnClickListener().onClick(this.index);
                return;
        }
    }
}
