package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

public final class SeatMapViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  private final a_2 firebaseHelperProvider;

  /**
   * Both parameters are a_2, so swapping them compiles and fails only at injection, when the casts
   * on the results throw.
   */
  public SeatMapViewModel_MembersInjector(a_2 flightBookingRepoProvider,
      a_2 firebaseHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider,
      a_2 firebaseHelperProvider) {
    return new SeatMapViewModel_MembersInjector(flightBookingRepoProvider, firebaseHelperProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SeatMapViewModel) instance);
  }

  /**
   * Repo first, then Firebase helper; a failure on the second leaves the repo already replaced.
   */
  public void injectMembers(SeatMapViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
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
