/*
 * Builds a Retrofit by reading a base URL, a RequestInterceptor and an AlgtTrustManager from three
 * providers and handing them to NetworkModule.provideRetrofit. Every get() reads all three
 * providers and calls the module again, so this class never holds a Retrofit itself.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final NetworkModule module;

  private final Provider baseUrlProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider algtTrustManagerProvider;

  /**
   * The providers are raw Provider, so the compiler cannot catch a swapped order. The casts in
   * get() fail at run time instead.
   */
  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algtTrustManagerProvider = algtTrustManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base URL provider is read first and the trust
    // manager provider last. A null from any provider survives its cast and is passed to the
    // module.
    return provideRetrofit(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    Retrofit retrofit = instance.provideRetrofit(baseUrl, chuckerInterceptor, trustManager);
    // Rejects a null Retrofit with NullPointerException before it reaches the caller.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
