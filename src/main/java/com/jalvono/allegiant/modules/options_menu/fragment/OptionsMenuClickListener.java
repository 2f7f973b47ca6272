/*
 * Routes clicks from the options menu's views to the matching handler on one OptionsMenuFragment,
 * so a single listener class serves every button and the integer given at construction picks the
 * target. Each instance stays bound to one fragment and one kind for its whole life, so each
 * button needs its own instance.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.view.View;

public final class OptionsMenuClickListener implements View.OnClickListener {
    // selects which fragment callback the click is forwarded to
    public final int kind;
    public final OptionsMenuFragment fragment;

    public OptionsMenuClickListener(OptionsMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Unmatched kinds fall through to the close handler: kind 6, or -1, both end in
        // onCloseClick.
        switch (this.kind) {
            case 0:
                this.fragment.onMakeChangesClick(view);
                return;
            case 1:
                this.fragment.onChangeFlightDateClick(view);
                return;
            case 2:
                this.fragment.onChangeFlightCityClick(view);
                return;
            case 3:
                this.fragment.onAddKtnClick(view);
                return;
            case 4:
                this.fragment.onSsrClick(view);
                return;
            case 5:
                this.fragment.onCancelTripClick(view);
                return;
            default:
                this.fragment.onCloseClick(view);
                return;
        }
    }
}
