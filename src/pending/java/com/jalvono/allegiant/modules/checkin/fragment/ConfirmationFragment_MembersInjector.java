package com.jalvono.allegiant.modules.checkin.fragment;

import dagger.MembersInjector;
import fa.a_2;

/**
 * Injects only assetsBaseUrl into an existing ConfirmationFragment.
 */
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final a_2 assetsBaseUrlProvider;

  public ConfirmationFragment_MembersInjector(a_2 assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      a_2 assetsBaseUrlProvider) {
    return new ConfirmationFragment_MembersInjector(assetsBaseUrlProvider);
  }

  public static void injectAssetsBaseUrl(ConfirmationFragment instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // get() runs on each injection. The cast fails if the provider returns a non-String.
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }
}
