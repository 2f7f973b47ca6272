/*
 * Fills the dependency fields of a CancelTripFragment through Dagger's MembersInjector contract.
 * The two providers are kept from construction, and create is a static shortcut for the
 * constructor. Each injectMembers call asks both providers for a value at that moment. It sets the
 * application through the base fragment's injector first, then writes the repo field directly.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelTripFragment_MembersInjector implements MembersInjector<CancelTripFragment> {
    private final Provider<AllegiantApplication> appProvider;
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;

    public CancelTripFragment_MembersInjector(Provider<AllegiantApplication> provider, Provider<FlightBookingRepo> provider2) {
        this.appProvider = provider;
        this.flightBookingRepoProvider = provider2;
    }

    public static MembersInjector<CancelTripFragment> create(Provider<AllegiantApplication> provider, Provider<FlightBookingRepo> provider2) {
        return new CancelTripFragment_MembersInjector(provider, provider2);
    }

    public void injectMembers(CancelTripFragment cancelTripFragment) {
        BaseFragment_MembersInjector.injectApp(cancelTripFragment, this.appProvider.get());
        injectFlightBookingRepo(cancelTripFragment, this.flightBookingRepoProvider.get());
    }

    /**
     * Static, so callers can set just the repo without building an injector; it assigns the field
     * with no null check.
     */
    public static void injectFlightBookingRepo(CancelTripFragment cancelTripFragment, FlightBookingRepo flightBookingRepo) {
        cancelTripFragment.flightBookingRepo = flightBookingRepo;
    }
}
