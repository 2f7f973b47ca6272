/*
 * Dagger members injector that sets the flightBookingRepo field of a TimelineViewModel. It takes
 * the value from its one Provider on each injectMembers call, and injectFlightBookingRepo lets
 * callers assign the field directly.
 */
package com.jalvono.allegiant.cards.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

public final class TimelineViewModel_MembersInjector implements MembersInjector {
    private final Provider flightBookingRepoProvider;

    public TimelineViewModel_MembersInjector(Provider flightBookingRepo) {
        this.flightBookingRepoProvider = flightBookingRepo;
    }

    public static MembersInjector create(Provider flightBookingRepo) {
        return new TimelineViewModel_MembersInjector(flightBookingRepo);
    }

    public static void injectFlightBookingRepo(TimelineViewModel timelineViewModel, FlightBookingRepo flightBookingRepo) {
        timelineViewModel.flightBookingRepo = flightBookingRepo;
    }

    public void injectMembers(TimelineViewModel instance) {
        injectFlightBookingRepo(instance, (FlightBookingRepo) this.flightBookingRepoProvider.get());
    }

    /**
     * Entry point for the raw MembersInjector interface; any argument that is not a
     * TimelineViewModel throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((TimelineViewModel) instance);
    }
}
