package com.jalvono.allegiant.modules.travelalert;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import Z9.a_2;

import n9.b;

/**
 * Sets the view model's flightBookingRepo field. get() is called on every injectMembers call, so
 * each instance receives whatever that call returns.
 */
public final class TravelAlertViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  public TravelAlertViewModel_MembersInjector(a_2 flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider) {
    return new TravelAlertViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public static void injectFlightBookingRepo(TravelAlertViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public void injectMembers(Object instance) {
    injectMembers((TravelAlertViewModel) instance);
  }

  public void injectMembers(TravelAlertViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }
}
