/*
 * Supplies a ReturningFlightViewModel with the application, the flight booking repository and
 * three strings: an assets base address and the taxes-and-fees and baggage-fees addresses.
 * injectMembers fetches one value from each of the five providers and writes it to the matching
 * field, in the order the fields are declared. Each static inject method sets one field from a
 * given value without touching the providers.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ReturningFlightViewModel_MembersInjector implements MembersInjector<ReturningFlightViewModel> {
  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Three of the five providers share the type Provider<String>, so only their position in the
   * constructor and in create tells them apart.
   */
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  /**
   * Arguments must come in this order: application, assets base, repository, taxes-and-fees,
   * baggage-fees. Swapping two of the string providers still compiles, but each address then lands
   * in the other's field.
   */
  public ReturningFlightViewModel_MembersInjector(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider, Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider) {
    this.allegiantApplicationProvider = allegiantApplicationProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
  }

  /**
   * Returns a new injector on each call, wired to the same five providers.
   */
  public static MembersInjector<ReturningFlightViewModel> create(Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider, Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider) {
    return new ReturningFlightViewModel_MembersInjector(allegiantApplicationProvider, assetsBaseUrlProvider, flightBookingRepoProvider, taxesAndFeesUrlProvider, baggageFeesUrlProvider);
  }

  @Override
  public void injectMembers(ReturningFlightViewModel instance) {
    instance.allegiantApplication = allegiantApplicationProvider.get();
    // The three strings are read from their providers again on every injection, and a null value
    // is stored without checks.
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
