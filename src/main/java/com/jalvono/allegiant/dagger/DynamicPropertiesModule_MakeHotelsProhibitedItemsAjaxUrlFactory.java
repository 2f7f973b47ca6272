/*
 * Provides the String from DynamicPropertiesModule.makeHotelsProhibitedItemsAjaxUrl through
 * javax.inject.Provider. Each get() call reaches the module through the static helper, and nothing
 * is stored between calls.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeHotelsProhibitedItemsAjaxUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeHotelsProhibitedItemsAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeHotelsProhibitedItemsAjaxUrl(module);
  }

  /**
   * Only constructs the factory; the module is not called until get().
   */
  public static DynamicPropertiesModule_MakeHotelsProhibitedItemsAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeHotelsProhibitedItemsAjaxUrlFactory(module);
  }

  public static String makeHotelsProhibitedItemsAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeHotelsProhibitedItemsAjaxUrl();
    // Stops a null URL with NullPointerException rather than passing it on.
    Preconditions.checkNotNull(url);
    return url;
  }
}
