package com.jalvono.allegiant.modules.flightbooking.results.returning;

import provider.Provider2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import injector.MembersInjector;

/**
 * Three of the five providers share the type String: the assets base URL, the taxes-and-fees URL
 * and the baggage-fees URL. Only their position in the constructor tells them apart. Swapping two
 * still compiles but puts the wrong URL in each field.
 */
public final class ReturningFlightViewModel_MembersInjector implements MembersInjector<ReturningFlightViewModel> {
  private final Provider2<AllegiantApplication> allegiantApplicationProvider;

  private final Provider2<String> assetsBaseUrlProvider;

  private final Provider2<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider2<String> taxesAndFeesUrlProvider;

  private final Provider2<String> baggageFeesUrlProvider;

  /**
   * Argument order is application, assets base URL, repository, taxes-and-fees URL, baggage-fees
   * URL. The same order is used in create().
   */
  public ReturningFlightViewModel_MembersInjector(Provider2<AllegiantApplication> allegiantApplicationProvider, Provider2<String> assetsBaseUrlProvider, Provider2<FlightBookingRepo> flightBookingRepoProvider, Provider2<String> taxesAndFeesUrlProvider, Provider2<String> baggageFeesUrlProvider) {
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
  }

  public static MembersInjector<ReturningFlightViewModel> create(Provider2<AllegiantApplication> allegiantApplicationProvider, Provider2<String> assetsBaseUrlProvider, Provider2<FlightBookingRepo> flightBookingRepoProvider, Provider2<String> taxesAndFeesUrlProvider, Provider2<String> baggageFeesUrlProvider) {
    return new ReturningFlightViewModel_MembersInjector(allegiantApplicationProvider, assetsBaseUrlProvider, flightBookingRepoProvider, taxesAndFeesUrlProvider, baggageFeesUrlProvider);
  }

  /**
   * Fields are assigned in constructor order, one get() each. If a provider throws, the fields
   * after it are left as they were.
   */
  @Override
  public void injectMembers(ReturningFlightViewModel instance) {
    instance.allegiantApplication = allegiantApplicationProvider.get();
    instance.assetsBaseUrl = assetsBaseUrlProvider.get();
    instance.flightBookingRepo = flightBookingRepoProvider.get();
    instance.taxesAndFeesUrl = taxesAndFeesUrlProvider.get();
    instance.baggageFeesUrl = baggageFeesUrlProvider.get();
  }

  public static void injectAllegiantApplication(ReturningFlightViewModel instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }

  public static void injectAssetsBaseUrl(ReturningFlightViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(ReturningFlightViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectTaxesAndFeesUrl(ReturningFlightViewModel instance, String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(ReturningFlightViewModel instance, String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }
}
