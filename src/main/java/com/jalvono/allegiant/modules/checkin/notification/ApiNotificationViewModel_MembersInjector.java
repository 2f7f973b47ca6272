/*
 * Fills the injected repository field of an ApiNotificationViewModel. create wraps a provider in
 * an injector, and injectMembers takes a FlightBookingRepo from that provider and hands it to
 * injectFlightBookingRepo, which assigns it.
 */
package com.jalvono.allegiant.modules.checkin.notification;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Writes the injected fields of an ApiNotificationViewModel by direct assignment, so they must stay non-private.
 */
public final class ApiNotificationViewModel_MembersInjector implements MembersInjector<ApiNotificationViewModel> {
    /**
     * Queried once for each injectMembers call.
     */
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;

    public ApiNotificationViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector<ApiNotificationViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider) {
        return new ApiNotificationViewModel_MembersInjector(flightBookingRepoProvider);
    }

    @Override
    public void injectMembers(ApiNotificationViewModel instance) {
        injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    }

    /**
     * Static, so a repository can be assigned without a provider; it overwrites any value already
     * in the field.
     */
    public static void injectFlightBookingRepo(ApiNotificationViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
