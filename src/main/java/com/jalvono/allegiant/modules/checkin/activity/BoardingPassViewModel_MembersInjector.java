/*
 * Fills a BoardingPassViewModel's single injected field, its FlightBookingRepo, from one provider.
 * create wraps the provider, and injectMembers writes the provider's current value through the
 * static injectFlightBookingRepo.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardingPassViewModel_MembersInjector implements MembersInjector {
    private final Provider flightBookingRepoProvider;


    public BoardingPassViewModel_MembersInjector(Provider flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BoardingPassViewModel) o);
    }

    /**
     * The provider is read on every call, so each injected view model gets whatever the provider
     * returns at that time.
     */
    public void injectMembers(BoardingPassViewModel boardingPassViewModel) {
        injectFlightBookingRepo(boardingPassViewModel, (FlightBookingRepo) this.flightBookingRepoProvider.get());
    }

    public static MembersInjector create(Provider flightBookingRepoProvider) {
        return new BoardingPassViewModel_MembersInjector(flightBookingRepoProvider);
    }

    public static void injectFlightBookingRepo(BoardingPassViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
