/*
 * Sets the flightBookingRepo field of an already constructed LoyaltyPointsViewModel under Dagger's
 * MembersInjector contract. A single Provider is kept from construction, and injectMembers pulls a
 * value from it on every call.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class LoyaltyPointsViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  public LoyaltyPointsViewModel_MembersInjector(Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider) {
    return new LoyaltyPointsViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    // The Object overload casts and then delegates, so passing anything other than a
    // LoyaltyPointsViewModel throws ClassCastException before any field is touched.
    injectMembers((LoyaltyPointsViewModel) instance);
  }

  public void injectMembers(LoyaltyPointsViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(LoyaltyPointsViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    // Being static, this setter needs no injector instance and can assign a repo obtained
    // elsewhere.
    instance.flightBookingRepo = flightBookingRepo;
  }
}
