/*
 * Sends a view click to one of three static handlers on TravelerInformationEditFragment, chosen by
 * the mode fixed at construction.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import android.view.View;

public final class TravelerInformationEditClickListener implements View.OnClickListener {

    public final int mode;
    public final TravelerInformationEditFragment fragment;

    public TravelerInformationEditClickListener(TravelerInformationEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to onDoneClick and 1 to onCountryDropdownClicked; any other value, such as 2
        // or -1, goes to onPhonePrefixDropdownClicked.
        switch (mode) {
            case 0:
                TravelerInformationEditFragment.onDoneClick(this.fragment, view);
                break;
            case 1:
                TravelerInformationEditFragment.onCountryDropdownClicked(this.fragment, view);
                break;
            default:
                TravelerInformationEditFragment.onPhonePrefixDropdownClicked(this.fragment, view);
                break;
        }

    }
}
