/*
 * Supplies an existing ReturningBundleBottomSheet with the analytics helper and the flight booking
 * repository. injectMembers pulls one value from each provider and assigns the two fields in
 * declaration order. The two static methods each set one field directly from a given value and
 * leave the providers untouched.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ReturningBundleBottomSheet_MembersInjector implements MembersInjector<ReturningBundleBottomSheet> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public ReturningBundleBottomSheet_MembersInjector(Provider<FirebaseHelper> firebaseHelperProvider, Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<ReturningBundleBottomSheet> create(Provider<FirebaseHelper> firebaseHelperProvider, Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new ReturningBundleBottomSheet_MembersInjector(firebaseHelperProvider, flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(ReturningBundleBottomSheet instance) {
    // The two assignments do not depend on each other, and a null returned by a provider is stored
    // as it is.
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.flightBookingRepo = flightBookingRepoProvider.get();
  }

  public static void injectFirebaseHelper(ReturningBundleBottomSheet instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectFlightBookingRepo(ReturningBundleBottomSheet instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
