/*
 * Dagger members injector that sets the assetsBaseUrl field of an UpcomingTripEpoxyController from
 * a String provider each time injectMembers runs.
 */
package com.jalvono.allegiant.modules.profile.trips;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpcomingTripEpoxyController_MembersInjector
    implements MembersInjector<UpcomingTripEpoxyController> {
  private final Provider<String> assetsBaseUrlProvider;

  public UpcomingTripEpoxyController_MembersInjector(Provider<String> assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector<UpcomingTripEpoxyController> create(
      Provider<String> assetsBaseUrlProvider) {
    return new UpcomingTripEpoxyController_MembersInjector(assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(UpcomingTripEpoxyController instance) {
    // The string is stored exactly as the provider returns it; nothing here checks, trims or joins
    // the URL.
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
  }

  public static void injectAssetsBaseUrl(
      UpcomingTripEpoxyController instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
