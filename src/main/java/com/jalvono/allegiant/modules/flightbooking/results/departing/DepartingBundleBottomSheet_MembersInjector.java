/*
 * Sets the two injected fields of a DepartingBundleBottomSheet, firebaseHelper and
 * flightBookingRepo, from providers held since construction. injectMembers takes one value from
 * each provider on every call and passes it to the matching static setter, which writes the field
 * directly. Those fields must therefore be reachable from this package. The static setters can
 * also be called on their own to set a single field without any provider.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class DepartingBundleBottomSheet_MembersInjector implements MembersInjector<DepartingBundleBottomSheet> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public DepartingBundleBottomSheet_MembersInjector(
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<DepartingBundleBottomSheet> create(
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new DepartingBundleBottomSheet_MembersInjector(firebaseHelperProvider, flightBookingRepoProvider);
  }

  @Override
  public void injectMembers(DepartingBundleBottomSheet instance) {
    // The providers are read here rather than in the constructor, so each injection gets whatever
    // the provider returns at this moment. If the first get() throws, flightBookingRepo is left
    // untouched.
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectFirebaseHelper(
      DepartingBundleBottomSheet instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectFlightBookingRepo(
      DepartingBundleBottomSheet instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
