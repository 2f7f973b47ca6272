/*
 * Gives a FlightLocationViewModel its FlightBookingRepo through Dagger's MembersInjector contract.
 * The provider is held from construction, and each injectMembers call pulls a value from it and
 * writes it straight into the view model's field.
 */
package com.jalvono.allegiant.modules.flightstatus;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class FlightLocationViewModel_MembersInjector implements MembersInjector<FlightLocationViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public FlightLocationViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<FlightLocationViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new FlightLocationViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(FlightLocationViewModel instance) {
    // get() runs on every injection, so whether two view models share one repo depends on the
    // provider's scoping, not on this class.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(FlightLocationViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    // Plain field write with no null check, so the field must be visible from this package.
    instance.flightBookingRepo = flightBookingRepo;
  }
}
