/*
 * Dagger members injector that sets a BaseFragment's app field to the AllegiantApplication taken
 * from the supplied provider. The untyped injectMembers casts the instance and delegates to the
 * typed one. The typed one asks the provider again on each call, and the static injectApp does the
 * plain field assignment.
 */
package com.jalvono.allegiant.lib.fragments;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  public BaseFragment_MembersInjector(Provider appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector create(Provider appProvider) {
    return new BaseFragment_MembersInjector(appProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((BaseFragment) instance);
  }

  public void injectMembers(BaseFragment instance) {
    injectApp(instance, (AllegiantApplication) appProvider.get());
  }

  public static void injectApp(BaseFragment instance, AllegiantApplication app) {
    instance.app = app;
  }
}
