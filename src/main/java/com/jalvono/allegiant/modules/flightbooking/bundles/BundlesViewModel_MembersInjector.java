/*
 * Fills a BundlesViewModel's repository, application and terms URL fields from three providers
 * stored when the injector is built. injectMembers calls get() on each provider once and passes
 * the results to three public static setters, in the order repository, application, URL. Each
 * setter is a single field write, so other code can also set one field without the rest.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

/**
 * Sets three fields of a BundlesViewModel. The terms URL arrives as a plain Provider<String>, so
 * any String provider type-checks. Passing the wrong string provider is not caught when compiling.
 */
public final class BundlesViewModel_MembersInjector implements MembersInjector<BundlesViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Whatever String this provider returns, null included, is written to termsAndConditionsUrl
   * unchanged.
   */
  private final Provider<String> termsAndConditionsUrlProvider;

  public BundlesViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider,
      Provider<String> termsAndConditionsUrlProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.termsAndConditionsUrlProvider = termsAndConditionsUrlProvider;
  }

  public static MembersInjector<BundlesViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider,
      Provider<String> termsAndConditionsUrlProvider) {
    return new BundlesViewModel_MembersInjector(flightBookingRepoProvider, allegiantApplicationProvider, termsAndConditionsUrlProvider);
  }

  @Override
  public void injectMembers(BundlesViewModel instance) {
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
    // The three writes are not atomic: if a later get() throws, the fields set before it keep
    // their new values.
    injectTermsAndConditionsUrl(instance, termsAndConditionsUrlProvider.get());

  }

  /**
   * Each setter overwrites its field, so calling injectMembers again replaces all three values.
   */
  public static void injectFlightBookingRepo(BundlesViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAllegiantApplication(BundlesViewModel instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectTermsAndConditionsUrl(BundlesViewModel instance, String termsAndConditionsUrl) {
    instance.termsAndConditionsUrl = termsAndConditionsUrl;
  }

}
