/*
 * Exposes the String from DynamicPropertiesModule.makeTermsAndConditionsAjaxUrl as a
 * javax.inject.Provider. get() forwards to a static helper that queries the module on each call
 * and keeps no copy.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeTermsAndConditionsAjaxUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeTermsAndConditionsAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeTermsAndConditionsAjaxUrl(module);
  }

  public static DynamicPropertiesModule_MakeTermsAndConditionsAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeTermsAndConditionsAjaxUrlFactory(module);
  }

  public static String makeTermsAndConditionsAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeTermsAndConditionsAjaxUrl();
    // Preconditions.checkNotNull turns a null URL into a NullPointerException before it can be
    // returned.
    Preconditions.checkNotNull(url);
    return url;
  }
}
