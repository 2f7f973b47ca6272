/*
 * Fills the two injectable fields of a CarDetailsViewModel, its asset base URL string and its
 * FlightBookingRepo, from providers held since construction; injectMembers pulls one value from
 * each and hands it to a static setter.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class CarDetailsViewModel_MembersInjector implements MembersInjector<CarDetailsViewModel> {
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<FlightBookingRepo> flightBookingRepoProvider;

  public CarDetailsViewModel_MembersInjector(Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector<CarDetailsViewModel> create(
      Provider<String> assetsBaseUrlProvider,
      Provider<FlightBookingRepo> flightBookingRepoProvider) {
    return new CarDetailsViewModel_MembersInjector(assetsBaseUrlProvider, flightBookingRepoProvider);
  }

  /**
   * Each call asks both providers for a value again; if a provider throws, the exception
   * propagates and any field already written stays set, with the URL written before the repo.
   */
  @Override
  public void injectMembers(CarDetailsViewModel instance) {
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
    injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
  }

  public static void injectAssetsBaseUrl(CarDetailsViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public static void injectFlightBookingRepo(CarDetailsViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
