/*
 * Injects a FlightSearchFragment: the application object into the field its base fragment
 * declares, then the charter URL and asset base URL strings into its own fields. Values come from
 * three providers stored at construction and read on every injectMembers call.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class FlightSearchFragment_MembersInjector implements
    MembersInjector<FlightSearchFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<String> charterUrlProvider;

  private final Provider<String> assetsBaseUrlProvider;

  /**
   * charterUrlProvider and assetsBaseUrlProvider share a type, so swapping them in a call still
   * compiles and crosses the two URLs.
   */
  public FlightSearchFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<String> charterUrlProvider, Provider<String> assetsBaseUrlProvider) {
    this.appProvider = appProvider;
    this.charterUrlProvider = charterUrlProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector<FlightSearchFragment> create(
      Provider<AllegiantApplication> appProvider, Provider<String> charterUrlProvider,
      Provider<String> assetsBaseUrlProvider) {
    return new FlightSearchFragment_MembersInjector(appProvider, charterUrlProvider, assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(FlightSearchFragment instance) {
    // The base fragment's injector sets the inherited field, so base-class state is filled before
    // this class's own fields.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectCharterUrl(instance, charterUrlProvider.get());
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
  }

  public static void injectCharterUrl(FlightSearchFragment instance, String charterUrl) {
    instance.charterUrl = charterUrl;
  }

  public static void injectAssetsBaseUrl(FlightSearchFragment instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
