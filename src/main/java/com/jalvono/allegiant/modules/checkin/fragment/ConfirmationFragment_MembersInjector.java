/*
 * Injects a String asset base URL into a fragment, reading it from a Provider on each
 * injectMembers call.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider assetsBaseUrlProvider;

  public ConfirmationFragment_MembersInjector(Provider assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider assetsBaseUrlProvider) {
    return new ConfirmationFragment_MembersInjector(assetsBaseUrlProvider);
  }

  /**
   * Assigns the field directly, so the field cannot be private.
   */
  public static void injectAssetsBaseUrl(ConfirmationFragment instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // The provider is raw, so its value is cast; a non-String value throws ClassCastException
    // here.
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
