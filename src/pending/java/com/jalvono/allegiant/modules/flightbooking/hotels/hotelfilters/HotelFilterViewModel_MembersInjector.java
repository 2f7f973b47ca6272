package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Sets flightBookingRepo and firebaseHelper on a HotelFilterViewModel. Both setters live in this
 * class, so those fields must stay reachable from this package.
 */
public final class HotelFilterViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  private final a_2 firebaseHelperProvider;

  public HotelFilterViewModel_MembersInjector(a_2 flightBookingRepoProvider,
      a_2 firebaseHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider,
      a_2 firebaseHelperProvider) {
    return new HotelFilterViewModel_MembersInjector(flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelFilterViewModel) instance);
  }

  /**
   * Each call asks both providers for values again. Nothing is cached here, so the objects passed
   * to the constructor decide whether values are shared.
   */
  public void injectMembers(HotelFilterViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFlightBookingRepo(HotelFilterViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(HotelFilterViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
