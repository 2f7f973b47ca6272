/*
 * Sets four fields of an existing SeatSelectionViewModel: the application, the flight booking
 * repo, the assets base URL string and the Firebase helper. The constructor keeps one Provider for
 * each. injectMembers reads them in that same order and passes every result to a static setter
 * that only assigns the field. Unlike the fragment injectors in this package, the application goes
 * through this class's own injectApplication rather than a base-class injector.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class SeatSelectionViewModel_MembersInjector implements MembersInjector {
  private final Provider applicationProvider;

  private final Provider flightBookingRepoProvider;

  private final Provider assetsBaseUrlProvider;

  private final Provider firebaseHelperProvider;

  /**
   * All four parameters share the type Provider, so passing them out of order compiles and only fails,
   * or silently misassigns the String, at injection.
   */
  public SeatSelectionViewModel_MembersInjector(Provider applicationProvider,
      Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider,
      Provider firebaseHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider applicationProvider,
      Provider flightBookingRepoProvider,
      Provider assetsBaseUrlProvider, Provider firebaseHelperProvider) {
    return new SeatSelectionViewModel_MembersInjector(applicationProvider, flightBookingRepoProvider, assetsBaseUrlProvider, firebaseHelperProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SeatSelectionViewModel) instance);
  }

  public void injectMembers(SeatSelectionViewModel instance) {
    // Each get() result is cast from Object because the Providers are raw. A mismatch throws
    // ClassCastException, and every field after it stays unassigned.
    injectApplication(instance, (AllegiantApplication) applicationProvider.get());
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    // A null from the URL Provider passes the String cast and is stored as null.
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectApplication(SeatSelectionViewModel instance,
      AllegiantApplication application) {
    instance.application = application;
  }

  public static void injectFlightBookingRepo(SeatSelectionViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAssetsBaseUrl(SeatSelectionViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFirebaseHelper(SeatSelectionViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
