/*
 * Gives a FlightSearchViewModel its FlightBookingRepo: injectMembers reads the one provider kept
 * from construction and passes the value to the static setter, which other code can also call to
 * set the field directly.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class FlightSearchViewModel_MembersInjector implements
    MembersInjector<FlightSearchViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public FlightSearchViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<FlightSearchViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new FlightSearchViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(FlightSearchViewModel instance) {
    // The provider is read on each call, so each injected view model gets whatever that binding
    // returns at that moment.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(FlightSearchViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
