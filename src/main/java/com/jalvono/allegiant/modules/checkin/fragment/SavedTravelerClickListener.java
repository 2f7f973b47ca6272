/*
 * Forwards a view click to the saved-traveler fragment, choosing the gender or suffix handler by
 * the mode set at construction.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;

public final class SavedTravelerClickListener implements View.OnClickListener {
    // 0 handles the gender selector, any other value the suffix selector
    public final int mode;
    public final SavedTravelerFragment fragment;

    public SavedTravelerClickListener(SavedTravelerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.fragment.onGenderClick(v);
                return;
            // Any mode other than 0, not just 1, reaches the suffix handler.
            default:
                this.fragment.onSuffixClick(v);
                return;
        }
    }
}
