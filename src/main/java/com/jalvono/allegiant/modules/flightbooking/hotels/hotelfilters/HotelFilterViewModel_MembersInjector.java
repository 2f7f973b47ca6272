/*
 * Supplies a HotelFilterViewModel with its FlightBookingRepo and FirebaseHelper, each taken from
 * its own provider at injection time. Both setters live in this class and are static, so
 * injectMembers is just two provider reads passed to them, repo before helper. The Object overload
 * only casts and forwards.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelFilterViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  private final Provider firebaseHelperProvider;

  public HotelFilterViewModel_MembersInjector(Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    return new HotelFilterViewModel_MembersInjector(flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelFilterViewModel) instance);
  }

  public void injectMembers(HotelFilterViewModel instance) {
    // get() runs on every call, so injecting the same instance twice reads both providers again
    // and overwrites both fields.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFlightBookingRepo(HotelFilterViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    // There is no null check, so whatever the provider returned, including null, is stored.
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(HotelFilterViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
