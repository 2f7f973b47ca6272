/*
 * Wraps DynamicPropertiesModule.makeVivaUrl as a javax.inject.Provider of String, calling the
 * module on each get() through the static helper.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeVivaUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeVivaUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeVivaUrl(module);
  }

  public static DynamicPropertiesModule_MakeVivaUrlFactory create(DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeVivaUrlFactory(module);
  }

  public static String makeVivaUrl(DynamicPropertiesModule instance) {
    String url = instance.makeVivaUrl();
    // A null URL throws NullPointerException here instead of being returned.
    Preconditions.checkNotNull(url);
    return url;
  }
}
