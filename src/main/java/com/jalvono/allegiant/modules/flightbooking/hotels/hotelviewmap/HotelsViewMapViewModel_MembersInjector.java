/*
 * Gives a HotelsViewMapViewModel its assets base URL, FlightBookingRepo and FirebaseHelper, all
 * set by static setters in this class, unlike the hotel details injector, which borrows the order
 * view model's setters. injectMembers reads each provider once and writes the fields in the order
 * URL, repo, helper. create is a static shortcut for the constructor and takes its parameters in
 * the same order.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelsViewMapViewModel_MembersInjector implements MembersInjector {
  private final Provider assetsBaseUrlProvider;

  private final Provider flightBookingRepoProvider;

  private final Provider firebaseHelperProvider;

  /**
   * Parameter order matters because Provider is raw here: swapping two providers compiles but
   * fails with ClassCastException at injection time.
   */
  public HotelsViewMapViewModel_MembersInjector(Provider assetsBaseUrlProvider,
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider assetsBaseUrlProvider,
      Provider flightBookingRepoProvider,
      Provider firebaseHelperProvider) {
    return new HotelsViewMapViewModel_MembersInjector(assetsBaseUrlProvider, flightBookingRepoProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelsViewMapViewModel) instance);
  }

  public void injectMembers(HotelsViewMapViewModel instance) {
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectAssetsBaseUrl(HotelsViewMapViewModel instance, String assetsBaseUrl) {
    // Stored as given, so a null from the provider is kept as null.
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(HotelsViewMapViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectFirebaseHelper(HotelsViewMapViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
