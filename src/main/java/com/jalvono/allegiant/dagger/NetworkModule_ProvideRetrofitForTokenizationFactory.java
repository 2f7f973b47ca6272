/*
 * Supplies the Retrofit from NetworkModule.provideRetrofitForTokenization, taking its base URL,
 * RequestInterceptor and AlgtTrustManager from three providers. Each get() reads those providers
 * and calls the module anew, so no Retrofit is kept between calls.
 */
package com.jalvono.allegiant.dagger;

import javax.inject.Provider;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRetrofitForTokenizationFactory implements Provider {
  private final NetworkModule module;

  private final Provider baseUrlProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider algtTrustManagerProvider;

  /**
   * The order is base URL, interceptor, trust manager. All are raw Provider, so a mix-up compiles
   * and only fails at the casts in get().
   */
  public NetworkModule_ProvideRetrofitForTokenizationFactory(NetworkModule module,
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
    // All three provider reads happen before the module call, left to right. A null value passes
    // its cast unchanged and is handed to the module, which then decides how to treat it.
    return provideRetrofitForTokenization(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForTokenizationFactory create(NetworkModule module,
      Provider baseUrlProvider,
      Provider chuckerInterceptorProvider,
      Provider algtTrustManagerProvider) {
    return new NetworkModule_ProvideRetrofitForTokenizationFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  public static Retrofit provideRetrofitForTokenization(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    Retrofit retrofit = instance.provideRetrofitForTokenization(baseUrl, chuckerInterceptor, trustManager);
    // A null Retrofit throws NullPointerException here instead of being returned, so injected
    // callers always get a non-null instance.
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
