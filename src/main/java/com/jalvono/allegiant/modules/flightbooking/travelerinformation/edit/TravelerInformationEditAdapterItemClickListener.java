/*
 * Routes item clicks from a list adapter to one of two static handlers on
 * TravelerInformationEditFragment. Each handler receives the stored adapter and fragment as well
 * as the click arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public final class TravelerInformationEditAdapterItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final ArrayAdapter adapter;
    public final TravelerInformationEditFragment fragment;

    /**
     * Adapter first, then fragment, fixes mode 0, which routes clicks to
     * onTravelerDropdownItemSelected.
     */
    public TravelerInformationEditAdapterItemClickListener(ArrayAdapter adapter, TravelerInformationEditFragment fragment) {
        this.mode = 0;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Mode is final and set only by the constructors, so each listener always calls the same
        // handler.
        switch (mode) {
            case 0:
                TravelerInformationEditFragment.onTravelerDropdownItemSelected(this.adapter, this.fragment, adapterView, view, position, id);
                return;
            default:
                TravelerInformationEditFragment.onAdapterItemSelected(this.adapter, this.fragment, adapterView, view, position, id);
                return;
        }
    }

    /**
     * The same parameter types as the other constructor, in reverse order, fix mode 1, which
     * routes clicks to onAdapterItemSelected; swapping the arguments changes the handler.
     */
    public TravelerInformationEditAdapterItemClickListener(TravelerInformationEditFragment fragment, ArrayAdapter adapter) {
        this.mode = 1;
        this.fragment = fragment;
        this.adapter = adapter;
    }
}
