package com.jalvono.allegiant.modules.flightbooking.repo;

import Z9.a_2;

import android.content.Context;

import b3.d_2;

/**
 * Builds CountryRepositoryImpl through its constructor, unlike the member injectors, which fill
 * fields afterwards.
 */
public final class CountryRepositoryImpl_Factory implements a_2<CountryRepositoryImpl> {
  private final a_2<Context> appContextProvider;

  private final a_2<d_2> apolloClientProvider;

  public CountryRepositoryImpl_Factory(a_2<Context> appContextProvider,
      a_2<d_2> apolloClientProvider) {
    this.appContextProvider = appContextProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Every get() creates a new CountryRepositoryImpl and reads both providers again.
    return newInstance(appContextProvider.get(), apolloClientProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(a_2<Context> appContextProvider,
      a_2<d_2> apolloClientProvider) {
    return new CountryRepositoryImpl_Factory(appContextProvider, apolloClientProvider);
  }

  /**
   * Argument order must match the constructor: context first, then apolloClient.
   */
  public static CountryRepositoryImpl newInstance(Context appContext, d_2 apolloClient) {
    return new CountryRepositoryImpl(appContext, apolloClient);
  }
}
