/*
 * Holds one Provider per dependency. injectMembers asks each provider once per call and writes the
 * results straight into the fragment's fields. The static inject methods let a caller set a single
 * field with a value of its own, without any provider.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Writes the injected fields of a MoreFragment by direct assignment, so they must stay non-private.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
    /**
     * Providers are kept instead of values, so each injectMembers call receives whatever the
     * provider returns at that moment.
     */
    private final Provider<AllegiantApplication> allegiantApplicationProvider;
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;

    public MoreFragment_MembersInjector(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<FlightBookingRepo> flightBookingRepoProvider) {
        this.allegiantApplicationProvider = allegiantApplicationProvider;
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector<MoreFragment> create(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<FlightBookingRepo> flightBookingRepoProvider) {
        return new MoreFragment_MembersInjector(allegiantApplicationProvider, flightBookingRepoProvider);
    }

    @Override
    public void injectMembers(MoreFragment instance) {
        // The application field is written first, then the repo. Each comes from its own provider
        // get call.
        injectAllegiantApplication(instance, allegiantApplicationProvider.get());
        injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    }

    /**
     * Static and takes no injector, so a single field can be set directly. No null check is made
     * on either argument.
     */
    public static void injectAllegiantApplication(MoreFragment instance, AllegiantApplication allegiantApplication) {
        instance.allegiantApplication = allegiantApplication;
    }

    public static void injectFlightBookingRepo(MoreFragment instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
