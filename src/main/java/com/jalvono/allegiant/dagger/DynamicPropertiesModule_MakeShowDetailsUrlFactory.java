/*
 * Supplies the String from DynamicPropertiesModule.makeShowDetailsUrl through
 * javax.inject.Provider. get() delegates to the static helper, which calls the module every time
 * and stores nothing.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeShowDetailsUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeShowDetailsUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeShowDetailsUrl(module);
  }

  public static DynamicPropertiesModule_MakeShowDetailsUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeShowDetailsUrlFactory(module);
  }

  public static String makeShowDetailsUrl(DynamicPropertiesModule instance) {
    String url = instance.makeShowDetailsUrl();
    // A null result throws NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNull(url);
    return url;
  }
}
