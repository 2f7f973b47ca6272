/*
 * Wraps DynamicPropertiesModule.makeTaxesAndFeesUrl in a javax.inject.Provider of String. Each
 * get() passes the stored module to the static helper, which calls it again.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeTaxesAndFeesUrl(module);
  }

  public static DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeTaxesAndFeesUrlFactory(module);
  }

  public static String makeTaxesAndFeesUrl(DynamicPropertiesModule instance) {
    String url = instance.makeTaxesAndFeesUrl();
    // Throws NullPointerException when the module returns null, so no null URL is handed out.
    Preconditions.checkNotNull(url);
    return url;
  }
}
