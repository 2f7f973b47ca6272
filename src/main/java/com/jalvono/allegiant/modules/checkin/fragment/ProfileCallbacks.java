/*
 * One object acts as the profile fragment's callback for three events: saved travelers loaded,
 * stored payments loaded, and a saved traveler clicked. Each method only forwards its arguments.
 * The two list results go through static ProfileFragment helpers that take the fragment as an
 * explicit argument.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import com.jalvono.allegiant.modules.checkin.custom.SavedTravelerView;
import com.jalvono.allegiant.modules.checkin.network.GetSavedTravelersCall;
import com.jalvono.allegiant.modules.checkin.network.GetStoredPaymentCall;
import com.jalvono.allegiant.restservices.model.SavedTraveler;

import java.util.List;

public final class ProfileCallbacks
        implements GetSavedTravelersCall.SavedTravelersCallBack,
        GetStoredPaymentCall.StoredPaymentCallBack,
        SavedTravelerView.OnItemClick {

    public final ProfileFragment fragment;

    public ProfileCallbacks(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SavedTraveler savedTraveler, int position) {
        // The clicked traveler and its list position are passed on unchanged.
        fragment.createSavedTravlerFragment(savedTraveler, position);
    }

    @Override
    public void setSavedTravelers(List list) {
        ProfileFragment.showSavedTravelers(fragment, list);
    }

    @Override
    public void setStoredPayment(List list) {
        ProfileFragment.showStoredPayments(fragment, list);
    }
}
