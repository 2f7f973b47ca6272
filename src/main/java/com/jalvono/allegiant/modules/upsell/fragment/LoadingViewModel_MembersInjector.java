/*
 * Supplies a LoadingViewModel with its flight booking repository. injectMembers gets a repository
 * from the provider held since construction and passes it to injectFlightBookingRepo, which
 * assigns the field. The static method also serves callers that already hold a repository.
 */
package com.jalvono.allegiant.modules.upsell.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Writes the injected fields of a LoadingViewModel by direct assignment, so they must stay non-private.
 */
public final class LoadingViewModel_MembersInjector implements MembersInjector<LoadingViewModel> {
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;

    public LoadingViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector<LoadingViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider) {
        return new LoadingViewModel_MembersInjector(flightBookingRepoProvider);
    }

    @Override
    public void injectMembers(LoadingViewModel instance) {
        // The provider is asked anew on each call. Whether this yields a shared or a fresh
        // repository depends on how the provider was built.
        injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    }

    public static void injectFlightBookingRepo(LoadingViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
