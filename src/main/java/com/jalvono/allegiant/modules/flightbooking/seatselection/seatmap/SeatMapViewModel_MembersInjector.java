/*
 * Assigns a FlightBookingRepo and a FirebaseHelper to an existing SeatMapViewModel under Dagger's
 * MembersInjector contract. injectMembers draws one value from each stored Provider, repo first,
 * and passes them to the static setters. Those setters can also be called on their own with
 * objects already obtained.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class SeatMapViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  private final Provider firebaseHelperProvider;

  /**
   * Both parameters are Provider, so swapping them compiles and fails only at injection, when the casts
   * on the results throw.
   */
  public SeatMapViewModel_MembersInjector(Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    return new SeatMapViewModel_MembersInjector(flightBookingRepoProvider, firebaseHelperProvider);
  }

  public void injectMembers(Object instance) {
    // The Object overload narrows to SeatMapViewModel; any other instance type throws
    // ClassCastException with no field written.
    injectMembers((SeatMapViewModel) instance);
  }

  public void injectMembers(SeatMapViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    // Runs only after the repo is set, so if the repo step throws, firebaseHelper stays
    // unassigned.
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFlightBookingRepo(SeatMapViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(SeatMapViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
