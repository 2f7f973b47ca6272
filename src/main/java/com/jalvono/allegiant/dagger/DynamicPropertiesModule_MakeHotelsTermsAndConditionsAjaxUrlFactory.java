/*
 * Supplies the String from DynamicPropertiesModule.makeHotelsTermsAndConditionsAjaxUrl through
 * javax.inject.Provider. get() delegates to a static helper that calls the module on each request
 * and holds no result.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeHotelsTermsAndConditionsAjaxUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeHotelsTermsAndConditionsAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeHotelsTermsAndConditionsAjaxUrl(module);
  }

  public static DynamicPropertiesModule_MakeHotelsTermsAndConditionsAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeHotelsTermsAndConditionsAjaxUrlFactory(module);
  }

  public static String makeHotelsTermsAndConditionsAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeHotelsTermsAndConditionsAjaxUrl();
    // Preconditions.checkNotNull throws NullPointerException on a null URL, so a null never leaves
    // this factory.
    Preconditions.checkNotNull(url);
    return url;
  }
}
