/*
 * Turns DynamicPropertiesModule.makeHotelsoptionalservicesAjaxUrl into a javax.inject.Provider of
 * String. get() forwards the stored module to the static helper, which invokes it every time.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeHotelsoptionalservicesAjaxUrlFactory implements Provider {
  /**
   * This is the only state. It is fixed at construction and shared by every get() call.
   */
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeHotelsoptionalservicesAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeHotelsoptionalservicesAjaxUrl(module);
  }

  public static DynamicPropertiesModule_MakeHotelsoptionalservicesAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeHotelsoptionalservicesAjaxUrlFactory(module);
  }

  public static String makeHotelsoptionalservicesAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeHotelsoptionalservicesAjaxUrl();
    // A null URL is rejected with NullPointerException here instead of being returned.
    Preconditions.checkNotNull(url);
    return url;
  }
}
