/*
 * Holds a single Provider. Each injectMembers call asks it once and assigns the result to the view
 * model's profileRepo field.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Writes the injected fields of a MoreViewModel by direct assignment, so they must stay non-private.
 */
public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
    /**
     * Kept as a Provider, so every injection gets whatever the provider returns at that time.
     */
    private final Provider<FlightBookingRepo> profileRepoProvider;

    public MoreViewModel_MembersInjector(Provider<FlightBookingRepo> profileRepoProvider) {
        this.profileRepoProvider = profileRepoProvider;
    }

    public static MembersInjector<MoreViewModel> create(Provider<FlightBookingRepo> profileRepoProvider) {
        return new MoreViewModel_MembersInjector(profileRepoProvider);
    }

    @Override
    public void injectMembers(MoreViewModel instance) {
        injectProfileRepo(instance, profileRepoProvider.get());
    }

    /**
     * Static, so a caller can set the field directly without an injector.
     */
    public static void injectProfileRepo(MoreViewModel instance, FlightBookingRepo profileRepo) {
        instance.profileRepo = profileRepo;
    }
}
