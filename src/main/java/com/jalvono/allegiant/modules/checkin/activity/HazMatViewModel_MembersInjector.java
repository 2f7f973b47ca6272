/*
 * Fills the flightBookingRepo field of a HazMatViewModel using Dagger's MembersInjector contract.
 * create wraps a Provider. Each injectMembers call asks that provider for a value and passes it to
 * the public static setter.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HazMatViewModel_MembersInjector implements MembersInjector<HazMatViewModel> {
  private final Provider flightBookingRepoProvider;

  public HazMatViewModel_MembersInjector(Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<HazMatViewModel> create(Provider flightBookingRepoProvider) {
    return new HazMatViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public static void injectFlightBookingRepo(HazMatViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  @Override
  public void injectMembers(HazMatViewModel instance) {
    // The Provider is untyped and returns Object. A provider bound to anything other than
    // FlightBookingRepo fails here with ClassCastException.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }
}
