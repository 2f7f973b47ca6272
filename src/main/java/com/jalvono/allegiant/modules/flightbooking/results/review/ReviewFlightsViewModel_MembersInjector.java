/*
 * Supplies a ReviewFlightsViewModel with six dependencies: the flight booking repository, the
 * taxes-and-fees and baggage-fees address strings, a country repository, the analytics helper and
 * the application. injectMembers pulls one value from each provider and assigns it to the matching
 * field, so those fields must stay visible to this package. Each of the six static inject methods
 * sets one field from a given value without the providers.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class ReviewFlightsViewModel_MembersInjector implements MembersInjector<ReviewFlightsViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  /**
   * Both address providers are Provider<String>, so the compiler cannot tell them apart. Only
   * their order, taxes-and-fees first and then baggage-fees, keeps each value on the right field.
   */
  private final Provider<String> taxesAndFeesUrlProvider;

  private final Provider<String> baggageFeesUrlProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * This parameter order, with the repository first and the application last, differs from the
   * ReturningFlightViewModel injector, so arguments cannot be copied between the two constructors
   * by position.
   */
  public ReviewFlightsViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<FirebaseHelper> firebaseHelperProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.taxesAndFeesUrlProvider = taxesAndFeesUrlProvider;
    this.baggageFeesUrlProvider = baggageFeesUrlProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  /**
   * Returns a new injector wired to the six providers, with nothing cached between calls.
   */
  public static MembersInjector<ReviewFlightsViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> taxesAndFeesUrlProvider, Provider<String> baggageFeesUrlProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<FirebaseHelper> firebaseHelperProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new ReviewFlightsViewModel_MembersInjector(flightBookingRepoProvider, taxesAndFeesUrlProvider, baggageFeesUrlProvider, countryRepositoryProvider, firebaseHelperProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(ReviewFlightsViewModel instance) {
    // Values are fetched when injection runs, not when the injector is built, so a provider that
    // hands out new objects gives each view model its own instance.
    instance.flightBookingRepo = flightBookingRepoProvider.get();
    instance.taxesAndFeesUrl = taxesAndFeesUrlProvider.get();
    instance.baggageFeesUrl = baggageFeesUrlProvider.get();
    instance.countryRepository = countryRepositoryProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    // The application is assigned last, and none of the earlier assignments here reads it.
    instance.allegiantApplication = allegiantApplicationProvider.get();
  }

  public static void injectFlightBookingRepo(ReviewFlightsViewModel instance, FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectTaxesAndFeesUrl(ReviewFlightsViewModel instance, String taxesAndFeesUrl) {
    instance.taxesAndFeesUrl = taxesAndFeesUrl;
  }

  public static void injectBaggageFeesUrl(ReviewFlightsViewModel instance, String baggageFeesUrl) {
    instance.baggageFeesUrl = baggageFeesUrl;
  }

  public static void injectCountryRepository(ReviewFlightsViewModel instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }

  public static void injectFirebaseHelper(ReviewFlightsViewModel instance, FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }

  public static void injectAllegiantApplication(ReviewFlightsViewModel instance, AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
