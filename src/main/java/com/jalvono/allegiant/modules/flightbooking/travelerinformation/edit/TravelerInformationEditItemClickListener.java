/*
 * Passes adapter item clicks to one of two static fragment handlers, chosen by the mode set at
 * construction.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import android.view.View;
import android.widget.AdapterView;

public final class TravelerInformationEditItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final TravelerInformationEditFragment fragment;

    public TravelerInformationEditItemClickListener(TravelerInformationEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Mode 0 calls onPhonePrefixItemSelected. Any other value calls
        // onDocumentTypeItemSelected, with the same position and id the AdapterView reported.
        switch (mode) {
            case 0:
                TravelerInformationEditFragment.onPhonePrefixItemSelected(this.fragment, adapterView, view, position, id);
                break;
            default:
                TravelerInformationEditFragment.onDocumentTypeItemSelected(this.fragment, adapterView, view, position, id);
                break;
        }

    }
}
