/*
 * Click handler that passes a click on to the launcher fragment. Selector 0 runs the check-in
 * button action, and any other value runs the add-new-trip action.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;

public final class LauncherClickListener implements View.OnClickListener {
    public final int selector;
    public final LauncherFragment fragment;

    public LauncherClickListener(LauncherFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: {
                fragment.onClickCheckinButton();
                return;
            }
            // Any selector other than 0, negative values included, ends up here.
            default: {
                fragment.onClickAddNewTrip();
                return;
            }
        }
    }
}
