package com.jalvono.allegiant.modules.travelalert;

import Z9.a_2;

import n9.b;

public final class TravelAlertFragment_MembersInjector implements b {
  private final a_2 assetsBaseUrlProvider;

  public TravelAlertFragment_MembersInjector(a_2 assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b create(
      a_2 assetsBaseUrlProvider) {
    return new TravelAlertFragment_MembersInjector(assetsBaseUrlProvider);
  }

  public static void injectAssetsBaseUrl(TravelAlertFragment instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  public void injectMembers(Object instance) {
    injectMembers((TravelAlertFragment) instance);
  }

  /**
   * Only assetsBaseUrl is set. The provider must yield a String or the cast throws a
   * ClassCastException.
   */
  public void injectMembers(TravelAlertFragment instance) {
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
