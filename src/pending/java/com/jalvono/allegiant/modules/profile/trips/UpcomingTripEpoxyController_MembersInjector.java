package com.jalvono.allegiant.modules.profile.trips;

import Z9.a_2;

import n9.b;

/**
 * Sets the assetsBaseUrl string on an UpcomingTripEpoxyController after construction.
 */
public final class UpcomingTripEpoxyController_MembersInjector
    implements b<UpcomingTripEpoxyController> {
  private final a_2<String> assetsBaseUrlProvider;

  public UpcomingTripEpoxyController_MembersInjector(a_2<String> assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b<UpcomingTripEpoxyController> create(
      a_2<String> assetsBaseUrlProvider) {
    return new UpcomingTripEpoxyController_MembersInjector(assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(UpcomingTripEpoxyController instance) {
    // The string is stored exactly as get() returns it, and its format is not checked here.
    injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
  }

  public static void injectAssetsBaseUrl(
      UpcomingTripEpoxyController instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
