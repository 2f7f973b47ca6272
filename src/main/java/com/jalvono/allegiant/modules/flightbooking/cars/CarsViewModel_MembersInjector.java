/*
 * Fills a CarsViewModel's Firebase helper, assets base URL and flight booking repository from
 * three providers. The constructor and create store the providers in the same way. injectMembers
 * then calls get() on each, in that order, and passes each result to a public static setter that
 * only assigns the field.
 */
package com.jalvono.allegiant.modules.flightbooking.cars;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets three fields of a CarsViewModel. The assets base URL is a plain Provider<String>, so any
 * String provider type-checks. Passing the wrong string provider is not caught when compiling.
 */
public final class CarsViewModel_MembersInjector implements MembersInjector<CarsViewModel> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Whatever String this provider yields, null included, becomes assetsBaseUrl as is.
   */
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public CarsViewModel_MembersInjector(Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<CarsViewModel> create(
      Provider<FirebaseHelper> firebaseHelperProvider, Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new CarsViewModel_MembersInjector(firebaseHelperProvider, assetsBaseUrlProvider, flightBookingRepoProvider);
  }

  /**
   * Calling this again fetches new values and overwrites all three fields. A throw from a later
   * provider leaves the earlier fields already set.
   */
  @Override
  public void injectMembers(CarsViewModel instance) {
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  /**
   * The setters can be used one at a time, so a caller may fill only the helper and leave the
   * other two fields untouched.
   */
  public static void injectFirebaseHelper(CarsViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectAssetsBaseUrl(CarsViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(CarsViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
