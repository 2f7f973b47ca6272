/*
 * Routes AdapterView item clicks to one of two fragments by selector: 0 passes the clicked
 * position to the billing-address view model's countryChanged, and any other value hands the full
 * click to SeatMapNativeFragment's traveler handler.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.jalvono.allegiant.modules.upsell.fragment.SeatMapNativeFragment;

/**
 * Shared item-click listener; the selector picks which fragment handles the click.
 */
public final class AddBillingAddressItemClickListener implements AdapterView.OnItemClickListener {

    public final int selector;
    /**
     * Held as a plain Fragment and cast in each branch, so the selector must match the fragment's
     * real type or a ClassCastException follows.
     */
    public final Fragment fragment;

    public AddBillingAddressItemClickListener(Fragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (selector) {
            case 0:
                ((AddBillingAddressFragment) fragment).getAddBillingAddressViewModel().countryChanged(position);
                return;
            default:
                SeatMapNativeFragment.onTravelerItemSelected((SeatMapNativeFragment) fragment, adapterView, view, position, id);
                return;
        }
    }
}
