/*
 * Provides the String from DynamicPropertiesModule.makeTokenizationEncryptUrl through
 * javax.inject.Provider, with get() calling the module through the static helper on every request.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeTokenizationEncryptUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeTokenizationEncryptUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeTokenizationEncryptUrl(module);
  }

  /**
   * Only constructs the factory; the module is not called until get().
   */
  public static DynamicPropertiesModule_MakeTokenizationEncryptUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeTokenizationEncryptUrlFactory(module);
  }

  public static String makeTokenizationEncryptUrl(DynamicPropertiesModule instance) {
    String url = instance.makeTokenizationEncryptUrl();
    // A null from the module is rejected with NullPointerException here.
    Preconditions.checkNotNull(url);
    return url;
  }
}
