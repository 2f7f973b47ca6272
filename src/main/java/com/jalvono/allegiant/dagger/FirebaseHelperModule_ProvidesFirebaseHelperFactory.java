/*
 * Provides the FirebaseHelper from FirebaseHelperModule.providesFirebaseHelper through
 * javax.inject.Provider. get() calls the module through the static helper every time, so whether
 * callers share one helper depends on the module, not on this class.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.internal.Preconditions;

public final class FirebaseHelperModule_ProvidesFirebaseHelperFactory implements Provider {
  private final FirebaseHelperModule module;

  public FirebaseHelperModule_ProvidesFirebaseHelperFactory(FirebaseHelperModule module) {
    this.module = module;
  }

  @Override
  public FirebaseHelper get() {
    return providesFirebaseHelper(module);
  }

  public static FirebaseHelperModule_ProvidesFirebaseHelperFactory create(
      FirebaseHelperModule module) {
    return new FirebaseHelperModule_ProvidesFirebaseHelperFactory(module);
  }

  public static FirebaseHelper providesFirebaseHelper(FirebaseHelperModule instance) {
    FirebaseHelper helper = instance.providesFirebaseHelper();
    // A null helper throws NullPointerException here, so injected consumers never see null.
    Preconditions.checkNotNull(helper);
    return helper;
  }
}
