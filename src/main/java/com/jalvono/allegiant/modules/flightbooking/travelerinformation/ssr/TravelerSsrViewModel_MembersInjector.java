/*
 * Sets the single flightBookingRepo field of a TravelerSsrViewModel from a provider captured at
 * construction. The create method and the constructor both build the injector. The injectMembers
 * method casts its target and assigns one value fetched from that provider.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TravelerSsrViewModel_MembersInjector implements MembersInjector {
    private final Provider flightBookingRepoProvider;

    public TravelerSsrViewModel_MembersInjector(Provider flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector create(Provider flightBookingRepoProvider) {
        return new TravelerSsrViewModel_MembersInjector(flightBookingRepoProvider);
    }

    public static void injectFlightBookingRepo(TravelerSsrViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    @Override
    public void injectMembers(Object o) {
        // A target that is not a TravelerSsrViewModel throws ClassCastException.
        injectMembers((TravelerSsrViewModel) o);
    }

    public void injectMembers(TravelerSsrViewModel instance) {
        // The provider is asked again on each call, so whether instances share one repo depends on
        // what the provider returns.
        injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    }
}
