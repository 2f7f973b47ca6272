package com.jalvono.allegiant.modules.flightbooking.hotels.gallery;

import Z9.a_2;

import n9.b;

/**
 * Sets assetsBaseUrl on a GalleryViewModel after construction. The value is read from
 * assetsBaseUrlProvider again on every injectMembers call.
 */
public final class GalleryViewModel_MembersInjector implements b {
  private final a_2 assetsBaseUrlProvider;

  public GalleryViewModel_MembersInjector(a_2 assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static b create(a_2 assetsBaseUrlProvider) {
    return new GalleryViewModel_MembersInjector(assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException if instance is not a GalleryViewModel.
    injectMembers((GalleryViewModel) instance);
  }

  public void injectMembers(GalleryViewModel instance) {
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }

  public static void injectAssetsBaseUrl(GalleryViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
