/*
 * Exposes DynamicPropertiesModule.makeOptionalServicesFeesUrl as a javax.inject.Provider of
 * String. get() routes through the static helper, which calls the module again on each call.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeOptionalServicesFeesUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeOptionalServicesFeesUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeOptionalServicesFeesUrl(module);
  }

  public static DynamicPropertiesModule_MakeOptionalServicesFeesUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeOptionalServicesFeesUrlFactory(module);
  }

  public static String makeOptionalServicesFeesUrl(DynamicPropertiesModule instance) {
    String url = instance.makeOptionalServicesFeesUrl();
    // A null from the module becomes a NullPointerException here, so consumers can rely on a
    // non-null URL.
    Preconditions.checkNotNull(url);
    return url;
  }
}
