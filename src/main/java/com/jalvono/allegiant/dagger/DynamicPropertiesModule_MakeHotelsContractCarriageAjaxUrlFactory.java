/*
 * Exposes the String returned by DynamicPropertiesModule.makeHotelsContractCarriageAjaxUrl as a
 * javax.inject.Provider. get() hands the stored module to the static helper, which calls the
 * module again on every call, so no value is cached here.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakeHotelsContractCarriageAjaxUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakeHotelsContractCarriageAjaxUrlFactory(
      DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makeHotelsContractCarriageAjaxUrl(module);
  }

  public static DynamicPropertiesModule_MakeHotelsContractCarriageAjaxUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakeHotelsContractCarriageAjaxUrlFactory(module);
  }

  public static String makeHotelsContractCarriageAjaxUrl(DynamicPropertiesModule instance) {
    String url = instance.makeHotelsContractCarriageAjaxUrl();
    // A null from the module throws NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(url);
    return url;
  }
}
