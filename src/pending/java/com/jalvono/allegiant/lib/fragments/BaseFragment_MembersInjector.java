package com.jalvono.allegiant.lib.fragments;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;

import n9.b;

/**
 * Each injectMembers call sets BaseFragment.app from the provider.
 */
public final class BaseFragment_MembersInjector implements b {
  private final a_2 appProvider;

  public BaseFragment_MembersInjector(a_2 appProvider) {
    this.appProvider = appProvider;
  }

  public static b create(a_2 appProvider) {
    return new BaseFragment_MembersInjector(appProvider);
  }

  public void injectMembers(Object instance) {
    // Any instance that is not a BaseFragment throws ClassCastException here.
    injectMembers((BaseFragment) instance);
  }

  public void injectMembers(BaseFragment instance) {
    injectApp(instance, (AllegiantApplication) appProvider.get());
  }

  public static void injectApp(BaseFragment instance, AllegiantApplication app) {
    instance.app = app;
  }
}
