package com.jalvono.allegiant.modules.flightbooking.results.departing;

import providers.Provider2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Sets six fields on a DepartingFlightViewModel that already exists. Nothing here creates the view
 * model.
 */
public final class DepartingFlightViewModel_MembersInjector implements MembersInjector<DepartingFlightViewModel> {
  private final Provider2<AllegiantApplication> allegiantApplicationProvider;

  private final Provider2<String> assetsBaseUrlProvider;

  private final Provider2<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider2<String> taxesAndFeesUrlProvider;

  private final Provider2<String> baggageFeesUrlProvider;

  private final Provider2<FirebaseHelper> firebaseHelperProvider;

  /**
   * Three parameters share the type Provider2<String>. Swapping assetsBaseUrl, taxesAndFeesUrl or
   * baggageFeesUrl still compiles and silently crosses the URLs, so keep this order in step with
   * create.
   */
  public DepartingFlightViewModel_MembersInjector(
      Provider2<AllegiantApplication> allegiantApplicationProvider,
      Provider2<String> assetsBaseUrlProvider,
      Provider2<FlightBookingRepo> flightBookingRepoProvider,
      Provider2<String> taxesAndFeesUrlProvider, Provider2<String> baggageFeesUrlProvider,
      Provider2<FirebaseHelper> firebaseHelperProvider) {
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<DepartingFlightViewModel> create(
      Provider2<AllegiantApplication> allegiantApplicationProvider,
      Provider2<String> assetsBaseUrlProvider,
      Provider2<FlightBookingRepo> flightBookingRepoProvider,
      Provider2<String> taxesAndFeesUrlProvider, Provider2<String> baggageFeesUrlProvider,
      Provider2<FirebaseHelper> firebaseHelperProvider) {
    // The argument order must match the constructor exactly, because only position tells the
    // string providers apart.
    return new DepartingFlightViewModel_MembersInjector(allegiantApplicationProvider, assetsBaseUrlProvider, flightBookingRepoProvider, taxesAndFeesUrlProvider, baggageFeesUrlProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(DepartingFlightViewModel instance) {
    // Each provider is read once per call, top to bottom. If a get() throws, the earlier fields
    // stay set and the later ones are left untouched.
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

  public static void injectAssetsBaseUrl(DepartingFlightViewModel instance, String assetsBaseUrl) {
    // The value is not checked, so an empty or null URL is stored as given.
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
