/*
 * Fills three fields of FlightStatusViewModel through Dagger's MembersInjector contract: the
 * booking repo, the assets base URL string and the country repository. The providers are held from
 * construction. injectMembers pulls one value from each in a fixed order and passes it to the
 * matching static setter. Each setter can also be called on its own to set a single field.
 */
package com.jalvono.allegiant.modules.flightstatus;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class FlightStatusViewModel_MembersInjector implements MembersInjector<FlightStatusViewModel> {
  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  /**
   * A plain String provider: whatever string the component binds here is stored unchanged in
   * assetsBaseUrl.
   */
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public FlightStatusViewModel_MembersInjector(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<String> assetsBaseUrlProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MembersInjector<FlightStatusViewModel> create(
      Provider<FlightBookingRepo> flightBookingRepoProvider,
      Provider<String> assetsBaseUrlProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FlightStatusViewModel_MembersInjector(flightBookingRepoProvider, assetsBaseUrlProvider, countryRepositoryProvider);
  }

  @Override
  public void injectMembers(FlightStatusViewModel instance) {
    // Each get() runs once per injection, so every new view model gets whatever each provider
    // yields at that moment.
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  public static void injectFlightBookingRepo(FlightStatusViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }

  public static void injectAssetsBaseUrl(FlightStatusViewModel instance, String assetsBaseUrl) {
    // Direct assignment with no check, so a null or empty string from the provider reaches the
    // view model as is.
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectCountryRepository(FlightStatusViewModel instance,
      CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}
