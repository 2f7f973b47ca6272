/*
 * Sets a TravelAlertFragment's assetsBaseUrl from a Dagger provider kept since construction. Each
 * injectMembers call fetches one value and assigns it, and the static setter lets the field be set
 * directly.
 */
package com.jalvono.allegiant.modules.travelalert;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TravelAlertFragment_MembersInjector implements MembersInjector {
  private final Provider assetsBaseUrlProvider;

  public TravelAlertFragment_MembersInjector(Provider assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector create(
      Provider assetsBaseUrlProvider) {
    return new TravelAlertFragment_MembersInjector(assetsBaseUrlProvider);
  }

  public static void injectAssetsBaseUrl(TravelAlertFragment instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  /**
   * Untyped entry point; an argument that is not a TravelAlertFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TravelAlertFragment) instance);
  }

  public void injectMembers(TravelAlertFragment instance) {
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
