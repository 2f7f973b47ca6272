/*
 * Wraps DynamicPropertiesModule.makeHotelsLimitationLiabilitiesAjaxUrl in a javax.inject.Provider.
 * get() passes the module held since construction to the static helper, which asks the module for
 * the URL on every call.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeHotelsLimitationLiabilitiesAjaxUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeHotelsLimitationLiabilitiesAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeHotelsLimitationLiabilitiesAjaxUrl(module);
  }

  public static DynamicPropertiesModule_MakeHotelsLimitationLiabilitiesAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeHotelsLimitationLiabilitiesAjaxUrlFactory(module);
  }

  /**
   * Can be called without a factory instance. It throws NullPointerException through Preconditions
   * when the module yields null, instead of returning it.
   */
  public static String makeHotelsLimitationLiabilitiesAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeHotelsLimitationLiabilitiesAjaxUrl();
    Preconditions.checkNotNull(url);
    return url;
  }
}
