/*
 * Sets the flightBookingRepo field of a ReviewCheckInViewModel using Dagger's MembersInjector
 * contract. create wraps a Provider. Each injectMembers call fetches one value from it, casts it
 * and passes it to the public static setter. Other code can also call that setter directly with a
 * repo of its choosing.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ReviewCheckInViewModel_MembersInjector implements MembersInjector<ReviewCheckInViewModel> {
  private final Provider flightBookingRepoProvider;

  public ReviewCheckInViewModel_MembersInjector(Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<ReviewCheckInViewModel> create(Provider flightBookingRepoProvider) {
    return new ReviewCheckInViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public static void injectFlightBookingRepo(ReviewCheckInViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  @Override
  public void injectMembers(ReviewCheckInViewModel instance) {
    // A provider bound to anything other than FlightBookingRepo fails here with
    // ClassCastException, because the Provider is untyped.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }
}
