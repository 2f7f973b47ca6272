package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

public final class LoyaltyPointsViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  public LoyaltyPointsViewModel_MembersInjector(a_2 flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider) {
    return new LoyaltyPointsViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    // Casts without checking, so an instance of any other class throws ClassCastException here.
    injectMembers((LoyaltyPointsViewModel) instance);
  }

  public void injectMembers(LoyaltyPointsViewModel instance) {
    // Each call reads the provider again and overwrites whatever repo the view model already
    // holds.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(LoyaltyPointsViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
