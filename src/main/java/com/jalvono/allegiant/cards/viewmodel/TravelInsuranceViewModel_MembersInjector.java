/*
 * Sets the flight booking repository on an already created TravelInsuranceViewModel. injectMembers
 * takes a value from the held provider and passes it to the static setter, which writes the view
 * model's field directly.
 */
package com.jalvono.allegiant.cards.viewmodel;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TravelInsuranceViewModel_MembersInjector implements MembersInjector {
    private final Provider flightBookingRepoProvider;

    public TravelInsuranceViewModel_MembersInjector(Provider flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector create(Provider flightBookingRepoProvider) {
        return new TravelInsuranceViewModel_MembersInjector(flightBookingRepoProvider);
    }

    /**
     * Entry point for the untyped MembersInjector interface; an argument that is not a
     * TravelInsuranceViewModel throws ClassCastException at this cast.
     */
    public void injectMembers(Object instance) {
        injectMembers((TravelInsuranceViewModel) instance);
    }

    public void injectMembers(TravelInsuranceViewModel instance) {
        // get() is called again on every injection, so whether two view models share one
        // repository depends on the provider.
        injectFlightBookingRepo(instance, (FlightBookingRepo) this.flightBookingRepoProvider.get());
    }

    public static void injectFlightBookingRepo(TravelInsuranceViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
