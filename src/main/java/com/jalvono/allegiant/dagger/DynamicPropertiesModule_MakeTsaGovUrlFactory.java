/*
 * Supplies the String from DynamicPropertiesModule.makeTsaGovUrl through javax.inject.Provider.
 * get() calls the module anew on each call through the static helper.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeTsaGovUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeTsaGovUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeTsaGovUrl(module);
  }

  public static DynamicPropertiesModule_MakeTsaGovUrlFactory create(DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeTsaGovUrlFactory(module);
  }

  public static String makeTsaGovUrl(DynamicPropertiesModule instance) {
    String url = instance.makeTsaGovUrl();
    // Throws NullPointerException if the module yields null.
    Preconditions.checkNotNull(url);
    return url;
  }
}
