package com.jalvono.allegiant.modules.checkin.activity;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

import Z9.a_2;

/**
 * Single-dependency injector: only flightBookingRepo is set on a BoardingPassViewModel.
 */
public final class BoardingPassViewModel_MembersInjector implements b {
    private final a_2 flightBookingRepoProvider;


    public BoardingPassViewModel_MembersInjector(a_2 flightBookingRepoProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BoardingPassViewModel) o);
    }

    /**
     * The provider is asked once per call. Whether two instances share a repo depends on the
     * provider.
     */
    public void injectMembers(BoardingPassViewModel boardingPassViewModel) {
        injectFlightBookingRepo(boardingPassViewModel, (FlightBookingRepo) this.flightBookingRepoProvider.get());
    }

    public static b create(a_2 flightBookingRepoProvider) {
        return new BoardingPassViewModel_MembersInjector(flightBookingRepoProvider);
    }

    public static void injectFlightBookingRepo(BoardingPassViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }
}
