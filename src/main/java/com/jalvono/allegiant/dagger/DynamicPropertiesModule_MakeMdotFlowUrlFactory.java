/*
 * Provides the String from DynamicPropertiesModule.makeMdotFlowUrl through javax.inject.Provider,
 * calling the module on each get() through the static helper.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeMdotFlowUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeMdotFlowUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeMdotFlowUrl(module);
  }

  /**
   * Builds the factory only; the module is first called in get().
   */
  public static DynamicPropertiesModule_MakeMdotFlowUrlFactory create(DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeMdotFlowUrlFactory(module);
  }

  public static String makeMdotFlowUrl(DynamicPropertiesModule instance) {
    String url = instance.makeMdotFlowUrl();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(url);
    return url;
  }
}
