package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

/**
 * Injects three fields into a HotelDetailsViewModel. The repo and helper setters come from
 * OrderViewModel_MembersInjector, so HotelDetailsViewModel must stay assignable to the type those
 * methods accept.
 */
public final class HotelDetailsViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  private final a_2 firebsHelperProvider;

  private final a_2 assetsBaseUrlProvider;

  public HotelDetailsViewModel_MembersInjector(a_2 flightBookingRepoProvider,
      a_2 firebsHelperProvider, a_2 assetsBaseUrlProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
    this.firebsHelperProvider = firebsHelperProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider,
      a_2 firebsHelperProvider, a_2 assetsBaseUrlProvider) {
    return new HotelDetailsViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelDetailsViewModel) instance);
  }

  public void injectMembers(HotelDetailsViewModel instance) {
    OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    // The firebsHelper spelling must match OrderViewModel_MembersInjector. Renaming the setter
    // there breaks this call.
    OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) firebsHelperProvider.get());
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }

  public static void injectAssetsBaseUrl(HotelDetailsViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
