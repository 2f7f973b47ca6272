/*
 * Fills the flightBookingRepo field of an AirportListViewModel from a Dagger Provider. The
 * constructor and create only store the provider, so no repository is fetched until injectMembers
 * runs. Each injection calls get() once and passes the result to the static setter, which other
 * code can also call directly.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

public final class AirportListViewModel_MembersInjector implements MembersInjector {
    private final Provider flightBookingRepoProvider;

    public AirportListViewModel_MembersInjector(Provider provider) {
        this.flightBookingRepoProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new AirportListViewModel_MembersInjector(provider);
    }

    public static void injectFlightBookingRepo(AirportListViewModel airportListViewModel, FlightBookingRepo flightBookingRepo) {
        airportListViewModel.flightBookingRepo = flightBookingRepo;
    }

    @Override
    public void injectMembers(Object obj) {
        // Casts without a check, so an object that is not an AirportListViewModel throws
        // ClassCastException here.
        injectMembers((AirportListViewModel) obj);
    }

    public void injectMembers(AirportListViewModel airportListViewModel) {
        injectFlightBookingRepo(airportListViewModel, (FlightBookingRepo) this.flightBookingRepoProvider.get());
    }
}
