/*
 * Passes focus changes to one of two static handlers on TravelerInformationEditFragment, chosen by
 * the mode set at construction.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import android.view.View;

public final class TravelerInformationEditFocusChangeListener implements View.OnFocusChangeListener {

    public final int mode;

    public final TravelerInformationEditFragment fragment;

    public TravelerInformationEditFocusChangeListener(TravelerInformationEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // Only mode 0 reaches onFieldFocusChanged. Every other value reaches
        // onPassportEmergencyContactFocusChanged, along with the view and its new focus state.
        switch (mode) {
            case 0:
                TravelerInformationEditFragment.onFieldFocusChanged(this.fragment, view, focused);
                break;
            default:
                TravelerInformationEditFragment.onPassportEmergencyContactFocusChanged(this.fragment, view, focused);
                break;
        }

    }
}
