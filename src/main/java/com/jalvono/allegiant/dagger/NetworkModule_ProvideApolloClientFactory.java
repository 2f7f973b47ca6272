/*
 * Builds an ApolloClient by reading a base URL, a RequestInterceptor and an AlgtTrustManager from
 * three providers and passing them to NetworkModule.provideApolloClient. Each get() calls all
 * three providers and then the module again, so this class keeps no client of its own.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApolloClientFactory implements Provider {
  private final NetworkModule module;

  private final Provider baseUrlProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider algtTrustManagerProvider;

  /**
   * All three providers share the raw Provider type, so swapping two still compiles. Only the
   * casts in get() catch it, at run time.
   */
  public NetworkModule_ProvideApolloClientFactory(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algtTrustManagerProvider = algtTrustManagerProvider;
  }

  @Override
  public ApolloClient get() {
    // The providers are read left to right: base URL, then interceptor, then trust manager. A null
    // from any of them passes its cast unchanged and reaches the module.
    return provideApolloClient(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideApolloClientFactory create(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    return new NetworkModule_ProvideApolloClientFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  public static ApolloClient provideApolloClient(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    ApolloClient client = instance.provideApolloClient(baseUrl, chuckerInterceptor, trustManager);
    // A null client from the module throws NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNull(client);
    return client;
  }
}
