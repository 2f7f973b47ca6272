/*
 * Provides the String from DynamicPropertiesModule.makePrivacyPolicyUrl through
 * javax.inject.Provider, asking the module afresh on every get().
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DynamicPropertiesModule_MakePrivacyPolicyUrlFactory implements Provider {
  private final DynamicPropertiesModule module;

  public DynamicPropertiesModule_MakePrivacyPolicyUrlFactory(DynamicPropertiesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return makePrivacyPolicyUrl(module);
  }

  public static DynamicPropertiesModule_MakePrivacyPolicyUrlFactory create(
      DynamicPropertiesModule module) {
    return new DynamicPropertiesModule_MakePrivacyPolicyUrlFactory(module);
  }

  /**
   * Can be called without a factory instance. It rejects a null URL with NullPointerException
   * before returning.
   */
  public static String makePrivacyPolicyUrl(DynamicPropertiesModule instance) {
    String url = instance.makePrivacyPolicyUrl();
    Preconditions.checkNotNull(url);
    return url;
  }
}
