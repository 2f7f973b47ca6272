/*
 * Sets a CarFiltersViewModel's asset base URL and FlightBookingRepo fields from two providers kept
 * from construction, in the same shape as the car details injector.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class CarFiltersViewModel_MembersInjector implements MembersInjector<CarFiltersViewModel> {
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public CarFiltersViewModel_MembersInjector(Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<CarFiltersViewModel> create(
      Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new CarFiltersViewModel_MembersInjector(assetsBaseUrlProvider, flightBookingRepoProvider);
  }

  /**
   * Provider values are fetched at injection time, not when this injector is built, so one
   * injector can fill several view models; the URL goes in first, then the repo.
   */
  @Override
  public void injectMembers(CarFiltersViewModel instance) {
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package rather than private;
   * a null argument is stored as given.
   */
  public static void injectAssetsBaseUrl(CarFiltersViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(CarFiltersViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
