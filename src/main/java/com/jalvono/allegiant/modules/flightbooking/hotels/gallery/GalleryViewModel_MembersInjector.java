/*
 * Sets the assetsBaseUrl field of a GalleryViewModel from a provider: injectMembers reads the
 * provider on each call and hands the value to the static setter, which other code can also call
 * directly.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GalleryViewModel_MembersInjector implements MembersInjector {
  private final Provider assetsBaseUrlProvider;

  public GalleryViewModel_MembersInjector(Provider assetsBaseUrlProvider) {
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
  }

  public static MembersInjector create(Provider assetsBaseUrlProvider) {
    return new GalleryViewModel_MembersInjector(assetsBaseUrlProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((GalleryViewModel) instance);
  }

  public void injectMembers(GalleryViewModel instance) {
    // The String cast is checked at run time, so a provider yielding another type throws
    // ClassCastException here.
    injectAssetsBaseUrl(instance, (String) assetsBaseUrlProvider.get());
  }

  public static void injectAssetsBaseUrl(GalleryViewModel instance, String assetsBaseUrl) {
    instance.assetsBaseUrl = assetsBaseUrl;
  }
}
