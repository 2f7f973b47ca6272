package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Assigns flightBookingRepo on an existing TotalBreakdownViewModel instead of passing it through a
 * constructor.
 */
public final class TotalBreakdownViewModel_MembersInjector implements b<TotalBreakdownViewModel> {
  private final a_2<FlightBookingRepo> flightBookingRepoProvider;

  public TotalBreakdownViewModel_MembersInjector(
      a_2<FlightBookingRepo> flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b<TotalBreakdownViewModel> create(
      a_2<FlightBookingRepo> flightBookingRepoProvider) {
    return new TotalBreakdownViewModel_MembersInjector(flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(TotalBreakdownViewModel instance) {
    // get() runs on each injectMembers call, so repeated injection overwrites the field.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(TotalBreakdownViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    // This is a direct write, so the field must stay non-private.
    instance.flightBookingRepo = flightBookingRepo;
  }
}
