/*
 * Builds CountryRepositoryImpl objects through their two-argument constructor, using an
 * application Context and an ApolloClient taken from stored Providers. Unlike the field injectors
 * beside it, this class passes dependencies in at construction, so each new instance is complete
 * when it is returned.
 */
package com.jalvono.allegiant.modules.flightbooking.repo;

import javax.inject.Provider;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

public final class CountryRepositoryImpl_Factory implements Provider<CountryRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public CountryRepositoryImpl_Factory(Provider<Context> appContextProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.appContextProvider = appContextProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each get() calls new, so every call yields a distinct object. The Context Provider is asked
    // before the ApolloClient one.
    return newInstance(appContextProvider.get(), apolloClientProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<Context> appContextProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new CountryRepositoryImpl_Factory(appContextProvider, apolloClientProvider);
  }

  public static CountryRepositoryImpl newInstance(Context appContext, ApolloClient apolloClient) {
    return new CountryRepositoryImpl(appContext, apolloClient);
  }
}
