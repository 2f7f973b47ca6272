/*
 * Sets the six injected fields of a DepartingFlightViewModel: the application, the flight booking
 * repository, the analytics helper and three URL strings. The constructor and create only store
 * providers. Each call to injectMembers reads every provider once and hands the value to a static
 * setter that assigns the field directly. Because three of the fields are plain Strings, what each
 * one holds depends only on which provider sits in which constructor position.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class DepartingFlightViewModel_MembersInjector implements MembersInjector<DepartingFlightViewModel> {
  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Three parameters share the type Provider<String>. Swapping assetsBaseUrl, taxesAndFeesUrl or
   * baggageFeesUrl still compiles and silently crosses the URLs, so keep this order in step with
   * create.
   */
  public DepartingFlightViewModel_MembersInjector(
      Provider<AllegiantApplication> allegiantApplicationProvider,
      Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not depend on this concrete class.
   */
  public static MembersInjector<DepartingFlightViewModel> create(
      Provider<AllegiantApplication> allegiantApplicationProvider,
      Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new DepartingFlightViewModel_MembersInjector(allegiantApplicationProvider, assetsBaseUrlProvider, flightBookingRepoProvider, taxesAndFeesUrlProvider, baggageFeesUrlProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(DepartingFlightViewModel instance) {
    // The setters run in declaration order. If a provider's get() throws partway through, the
    // fields assigned before it keep their new values and the later ones stay as they were.
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectTaxesAndFeesUrl(instance, taxesAndFeesUrlProvider.get());
    injectBaggageFeesUrl(instance, baggageFeesUrlProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectAllegiantApplication(DepartingFlightViewModel instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  /**
   * The string is stored exactly as given, with no null, empty or format check. A bad URL only
   * shows up later, wherever the view model uses this field.
   */
  public static void injectAssetsBaseUrl(DepartingFlightViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(DepartingFlightViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectTaxesAndFeesUrl(DepartingFlightViewModel instance,
      String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(DepartingFlightViewModel instance,
      String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }

  public static void injectFirebaseHelper(DepartingFlightViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
