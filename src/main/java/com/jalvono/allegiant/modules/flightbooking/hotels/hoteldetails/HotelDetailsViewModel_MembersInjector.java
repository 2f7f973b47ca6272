/*
 * Injects three values into a HotelDetailsViewModel. The repository and the analytics helper are
 * written through OrderViewModel_MembersInjector's static setters, which accept a
 * HotelDetailsViewModel, so the parameter type they declare must be one it is assignable to. Only
 * the assets base URL is set by this class. The providers are held from construction and read once
 * per injectMembers call, in the order repo, helper, URL.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class HotelDetailsViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  /**
   * Feeds injectFirebsHelper on the order view model injector; the spelling matches that setter.
   */
  private final Provider firebsHelperProvider;

  private final Provider assetsBaseUrlProvider;

  public HotelDetailsViewModel_MembersInjector(Provider flightBookingRepoProvider,
      Provider firebsHelperProvider, Provider assetsBaseUrlProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebsHelperProvider = firebsHelperProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider,
      Provider firebsHelperProvider, Provider assetsBaseUrlProvider) {
    return new HotelDetailsViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelDetailsViewModel) instance);
  }

  public void injectMembers(HotelDetailsViewModel instance) {
    OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) firebsHelperProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }

  /**
   * Plain assignment with no check, so a null string from the provider is stored as is.
   */
  public static void injectAssetsBaseUrl(HotelDetailsViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
