/*
 * Assigns a FlightBookingRepo to the flightBookingRepo field of a TotalBreakdownViewModel after
 * construction, using a stored Provider. Each injectMembers call asks the Provider again, so
 * injecting the same view model twice replaces the reference with whatever the Provider returns
 * the second time.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TotalBreakdownViewModel_MembersInjector implements MembersInjector<TotalBreakdownViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public TotalBreakdownViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<TotalBreakdownViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new TotalBreakdownViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(TotalBreakdownViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and cannot be
   * private.
   */
  public static void injectFlightBookingRepo(TotalBreakdownViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
