package com.jalvono.allegiant.dagger;

import inject.Provider2;

import app.net.intercept.RequestInterceptor;

import com.jalvono.allegiant.util.AlgtTrustManager;

import retrofit2.Retrofit;

import checks.Preconditions;

/**
 * Calls provideRetrofitForTokenization. The three inputs mirror the other Retrofit factories and
 * are re-resolved from their providers on every get().
 */
public final class NetworkModule_ProvideRetrofitForTokenizationFactory implements Provider2 {
  private final NetworkModule module;

  private final Provider2 baseUrlProvider;

  private final Provider2 chuckerInterceptorProvider;

  private final Provider2 algtTrustManagerProvider;

  /**
   * The order is base URL, interceptor, trust manager. All are raw Provider2, so a mix-up compiles
   * and only fails at the casts in get().
   */
  public NetworkModule_ProvideRetrofitForTokenizationFactory(NetworkModule module,
      Provider2 baseUrlProvider,
      Provider2 chuckerInterceptorProvider,
      Provider2 algtTrustManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.algtTrustManagerProvider = algtTrustManagerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForTokenization(module, (String) baseUrlProvider.get(), (RequestInterceptor) chuckerInterceptorProvider.get(), (AlgtTrustManager) algtTrustManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForTokenizationFactory create(NetworkModule module,
      Provider2 baseUrlProvider,
      Provider2 chuckerInterceptorProvider,
      Provider2 algtTrustManagerProvider) {
    return new NetworkModule_ProvideRetrofitForTokenizationFactory(module, baseUrlProvider, chuckerInterceptorProvider, algtTrustManagerProvider);
  }

  /**
   * The static form takes ready values instead of providers and checks the result with
   * Preconditions.checkNotNull before return.
   */
  public static Retrofit provideRetrofitForTokenization(NetworkModule instance, String baseUrl,
      RequestInterceptor chuckerInterceptor, AlgtTrustManager trustManager) {
    Retrofit retrofit = instance.provideRetrofitForTokenization(baseUrl, chuckerInterceptor, trustManager);
    Preconditions.checkNotNull(retrofit);
    return retrofit;
  }
}
